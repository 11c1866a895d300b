/*
 * Tests ModelCustomModel along the path the game takes: each helper call fills a fresh map through
 * the mod's registration handler, bakes the registered layer's root and wraps it in a new model.
 * The cases check that exactly one layer is registered and the bone is found, and that drawing
 * passes light, overlay and colour to every corner. They also check that posing turns head degrees
 * into bone radians, and that a root without the bone is refused.
 */
package me.parallax.white_eyes.client.model;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.function.Supplier;

import me.parallax.white_eyes.WhiteEyesMod;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.client.event.EntityRenderersEvent;

import org.junit.jupiter.api.Test;

class ModelCustomModelTest {
	private static Map<ModelLayerLocation, Supplier<LayerDefinition>> registeredLayers() {
		Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new HashMap<>();
		WhiteEyesMod.registerLayerDefinitions(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
		return layers;
	}

	private static ModelCustomModel<Entity> model() {
		return new ModelCustomModel<>(registeredLayers().get(ModelCustomModel.LAYER_LOCATION).get().bakeRoot());
	}

	@Test
	void registersTheLayerThatTheModelBinds() {
		assertEquals(Set.of(ModelCustomModel.LAYER_LOCATION), registeredLayers().keySet());
		assertNotNull(model().bone);
	}

	@Test
	void drawsEveryCubeUnderBoneWithTheGivenLightAndColour() {
		int[] corners = {0};
		model().m_7695_(new PoseStack(), (x, y, z, red, green, blue, alpha, packedOverlay, packedLight) -> {
			// The consumer lists overlay before light, the reverse of the draw call's order, so
			// the distinct values used here would catch a swap.
			assertEquals(0xF000F0, packedLight);
			assertEquals(7, packedOverlay);
			assertArrayEquals(new float[] {0.25F, 0.5F, 0.75F, 1.0F}, new float[] {red, green, blue, alpha});
			corners[0]++;
		}, 0xF000F0, 7, 0.25F, 0.5F, 0.75F, 1.0F);
		// 160 is 20 boxes times the stub's 8 corners per box.
		assertEquals(160, corners[0]);
	}

	@Test
	void posesBoneToTheHeadInRadians() {
		ModelCustomModel<Entity> model = model();
		model.m_6973_(null, 0.0F, 0.0F, 0.0F, 90.0F, -45.0F);
		assertEquals(Math.PI / 2, model.bone.f_104204_, 1e-6);
		assertEquals(-Math.PI / 4, model.bone.f_104203_, 1e-6);
	}

	@Test
	void refusesARootWithoutBone() {
		// An empty mesh bakes a root with no children, so looking up the bone throws.
		assertThrows(NoSuchElementException.class, () -> new ModelCustomModel<>(LayerDefinition.m_171565_(new MeshDefinition(), 128, 128).bakeRoot()));
	}
}
