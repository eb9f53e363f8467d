// Stand-in for the game client.
package net.minecraft;

public class class_310 {
	public class_437 field_1755;
	public class_746 field_1724;
	public class_638 field_1687;
	public class_636 field_1761;
	private final class_1041 window = new class_1041();

	public class_1041 method_22683() {
		return window;
	}
}
