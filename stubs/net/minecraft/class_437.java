// Stand-in for a menu or inventory screen.
package net.minecraft;

public class class_437 {
}
