/*
 * Registers the model's layer definition under its layer location when the client-side mod bus
 * posts the layer-registration event. Because createBodyLayer is passed by reference, the layer is
 * built only when the registry calls the supplier.
 */
package me.parallax.white_eyes;

import me.parallax.white_eyes.client.model.ModelCustomModel;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod("white_eyes")
@Mod.EventBusSubscriber(modid = "white_eyes", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class WhiteEyesMod {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(ModelCustomModel.LAYER_LOCATION, ModelCustomModel::createBodyLayer);
	}
}
