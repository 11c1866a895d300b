// Stands in for the loader's Mod annotation: marks the mod's class and the classes it subscribes to events.
package net.minecraftforge.fml.common;

import net.minecraftforge.api.distmarker.Dist;

public @interface Mod {
	String value();

	@interface EventBusSubscriber {
		String modid();

		Bus bus();

		Dist[] value();

		enum Bus {
			MOD
		}
	}
}
