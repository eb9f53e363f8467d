// Stand-in for the local player.
package net.minecraft;

public class class_746 {
	public class_1536 field_7513;
	public class_1799 mainHand = new class_1799();
	public class_2561 lastMessage;

	public class_1799 method_6047() {
		return mainHand;
	}

	public void method_7353(class_2561 message, boolean actionBar) {
		lastMessage = message;
		System.out.println((actionBar ? "[action bar] " : "") + message);
	}
}
