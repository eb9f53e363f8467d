// Stand-in for the client's world.
package net.minecraft;

public class class_638 {
}
