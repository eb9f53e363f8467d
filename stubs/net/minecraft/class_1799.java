// Stand-in for an item stack.
package net.minecraft;

public class class_1799 {
	public class_1792 item = class_1802.field_8378;

	public class_1792 method_7909() {
		return item;
	}
}
