// Stands in for the loader's SubscribeEvent annotation: marks an event handler.
package net.minecraftforge.eventbus.api;

public @interface SubscribeEvent {
}
