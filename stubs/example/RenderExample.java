// Stands in for the game's side: registers the mod's layer, bakes, poses and draws the model, and prints what was drawn.
package example;

import com.mojang.blaze3d.vertex.PoseStack;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import me.parallax.white_eyes.WhiteEyesMod;
import me.parallax.white_eyes.client.model.ModelCustomModel;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.client.event.EntityRenderersEvent;

import org.joml.Vector3f;

public class RenderExample {
	public static void main(String[] args) {
		Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new HashMap<>();
		WhiteEyesMod.registerLayerDefinitions(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
		ModelCustomModel<Entity> model = new ModelCustomModel<>(layers.get(ModelCustomModel.LAYER_LOCATION).get().bakeRoot());
		model.m_6973_(null, 0.0F, 0.0F, 0.0F, Float.parseFloat(args[0]), Float.parseFloat(args[1]));
		Vector3f min = new Vector3f(Float.MAX_VALUE);
		Vector3f max = new Vector3f(-Float.MAX_VALUE);
		int[] corners = {0};
		model.m_7695_(new PoseStack(), (x, y, z, red, green, blue, alpha, packedOverlay, packedLight) -> {
			min.min(new Vector3f(x, y, z));
			max.max(new Vector3f(x, y, z));
			corners[0]++;
		}, 0xF000F0, 0, 1.0F, 1.0F, 1.0F, 1.0F);
		DecimalFormat format = new DecimalFormat("0.000");
		System.out.printf("%s: bone yRot %.4f xRot %.4f, %d corners from %s to %s%n", ModelCustomModel.LAYER_LOCATION, model.bone.f_104204_, model.bone.f_104203_, corners[0], min.toString(format), max.toString(format));
	}
}
