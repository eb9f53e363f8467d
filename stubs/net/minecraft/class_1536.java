// Stand-in for the fishing bobber.
package net.minecraft;

public class class_1536 {
	public boolean inWater;
	public class_243 velocity = new class_243(0);

	public boolean method_5799() {
		return inWater;
	}

	public class_243 method_18798() {
		return velocity;
	}
}
