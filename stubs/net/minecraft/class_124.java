// Stand-in for the game's text colours: field_1060 is green, field_1061 red.
package net.minecraft;

public enum class_124 {
	field_1060, field_1061
}
