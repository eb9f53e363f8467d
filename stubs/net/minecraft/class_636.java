// Stand-in for the interaction manager.
package net.minecraft;

public class class_636 {
	public void method_2919(class_746 player, class_1268 hand) {
		if (player.method_6047().method_7909() != class_1802.field_8378) {
			return;
		}
		if (player.field_7513 == null) {
			player.field_7513 = new class_1536();
			System.out.println("cast");
		} else {
			player.field_7513 = null;
			System.out.println("reeled in");
		}
	}
}
