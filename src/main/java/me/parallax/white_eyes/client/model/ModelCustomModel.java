/*
 * Builds a 128 by 128 textured entity model whose geometry hangs from one root child named bone,
 * and turns that whole tree with the entity's view angles. The static builder lays out the part
 * tree. The constructor then looks bone up by name in the tree built from it, so the two names
 * must match. The draw override hands every argument to bone, so everything nested under it is
 * drawn together. The angle override writes yaw and pitch into bone, so the body, legs and sheets
 * turn as one piece rather than just the head.
 */
package me.parallax.white_eyes.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class ModelCustomModel<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("white_eyes", "model_custom_model"), "main");
	/**
	 * Public and final, so outside code can read or pose the same root part that drawing and angle
	 * updates use.
	 */
	public final ModelPart bone;

	public ModelCustomModel(ModelPart root) {
		// The string must equal the name given to the only top-level part in createBodyLayer; a
		// mismatch means the root is not found.
		this.bone = root.m_171324_("bone");
	}

	/**
	 * Static and independent of any instance; every part below is reached through bone, so nothing
	 * else sits at the top level.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(-4.0F, 15.0F, 2.0F));

		// With the usual box unwrap an 8 by 8 by 8 cube needs a 2 times (8 plus 8) = 32 by (8 plus
		// 8) = 16 area, so offset 64, 67 ends at 96, 83, inside the 128 by 128 sheet.
		bone.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(64, 67).m_171488_(-4.0F, -20.0F, -6.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(4.0F, 0.0F, -5.0F));

		PartDefinition body0 = bone.m_171599_("body0", CubeListBuilder.m_171558_().m_171514_(72, 32).m_171488_(-3.0F, -3.0F, -3.0F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(4.0F, 0.0F, -2.0F));

		// Nested under body0, so this tilted box inherits body0's placement as well as its own
		// offset and its 0.1745 first angle.
		body0.m_171599_("body1_r1", CubeListBuilder.m_171558_().m_171514_(24, 70).m_171488_(-4.0F, -3.0F, -1.0F, 8.0F, 11.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -9.0F, -4.0F, 0.1745F, 0.0F, 0.0F));

		bone.m_171599_("body1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-5.0F, -4.0F, -6.0F, 10.0F, 8.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(4.0F, 0.0F, 7.0F));

		// Holds no cubes; it only groups the four leg pairs so they share one offset from bone.
		PartDefinition bone2 = bone.m_171599_("bone2", CubeListBuilder.m_171558_(), PartPose.m_171419_(4.0F, -10.0F, 13.0F));

		PartDefinition bone7 = bone2.m_171599_("bone7", CubeListBuilder.m_171558_(), PartPose.m_171419_(-4.0F, 0.0F, -7.0F));

		// Each leg is an empty pivot whose single child carries the 16 by 2 by 2 box; the two legs
		// of a pair use mirrored x offsets, 0 and 8, and opposite angle signs.
		PartDefinition leg0 = bone7.m_171599_("leg0", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.7854F, -0.7854F));

		// The child sits 7 units from its pivot, toward negative x here and positive x in the
		// mirrored twin, so the long box stretches out from the pivot.
		leg0.m_171599_("leg0_r1", CubeListBuilder.m_171558_().m_171514_(72, 28).m_171488_(-8.0F, -1.0F, -1.0F, 16.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-7.0F, 0.0F, 0.0F, 0.7854F, 0.0F, 1.5708F));

		PartDefinition leg1 = bone7.m_171599_("leg1", CubeListBuilder.m_171558_(), PartPose.m_171423_(8.0F, 0.0F, 0.0F, 0.0F, -0.7854F, 0.7854F));

		leg1.m_171599_("leg1_r1", CubeListBuilder.m_171558_().m_171514_(72, 24).m_171488_(-8.0F, -1.0F, -1.0F, 16.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(7.0F, 0.0F, 0.0F, 0.7854F, 0.0F, 1.5708F));

		PartDefinition bone10 = bone2.m_171599_("bone10", CubeListBuilder.m_171558_(), PartPose.m_171419_(-4.0F, 0.0F, -8.0F));

		PartDefinition leg2 = bone10.m_171599_("leg2", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.2618F, -0.6109F));

		leg2.m_171599_("leg2_r1", CubeListBuilder.m_171558_().m_171514_(72, 20).m_171488_(-8.0F, -2.0F, -1.0F, 16.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-7.0F, 0.0F, 0.0F, -0.2618F, 0.0F, 1.5708F));

		PartDefinition leg3 = bone10.m_171599_("leg3", CubeListBuilder.m_171558_(), PartPose.m_171423_(8.0F, 0.0F, 0.0F, 0.0F, -0.2618F, 0.6109F));

		leg3.m_171599_("leg3_r1", CubeListBuilder.m_171558_().m_171514_(72, 16).m_171488_(-8.0F, 0.0F, -1.0F, 16.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(7.0F, 0.0F, 0.0F, 0.2618F, 0.0F, 1.5708F));

		PartDefinition bone9 = bone2.m_171599_("bone9", CubeListBuilder.m_171558_(), PartPose.m_171419_(4.0F, 0.0F, -9.0F));

		PartDefinition leg5 = bone9.m_171599_("leg5", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.2618F, 0.6109F));

		leg5.m_171599_("leg5_r1", CubeListBuilder.m_171558_().m_171514_(72, 8).m_171488_(-8.0F, 0.0F, -1.0F, 16.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(7.0F, 0.0F, 0.0F, -0.2618F, 0.0F, 1.5708F));

		PartDefinition leg4 = bone9.m_171599_("leg4", CubeListBuilder.m_171558_(), PartPose.m_171423_(-8.0F, 0.0F, 0.0F, 0.0F, -0.2618F, -0.6109F));

		leg4.m_171599_("leg4_r1", CubeListBuilder.m_171558_().m_171514_(72, 12).m_171488_(-8.0F, -2.0F, -1.0F, 16.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-7.0F, 0.0F, 0.0F, 0.2618F, 0.0F, 1.5708F));

		PartDefinition bone8 = bone2.m_171599_("bone8", CubeListBuilder.m_171558_(), PartPose.m_171419_(-4.0F, 0.0F, -10.0F));

		PartDefinition leg6 = bone8.m_171599_("leg6", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.7854F, -0.7854F));

		leg6.m_171599_("leg6_r1", CubeListBuilder.m_171558_().m_171514_(72, 4).m_171488_(-8.0F, -1.0F, -1.0F, 16.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-7.0F, 0.0F, 0.0F, 0.7854F, 0.0F, 1.5708F));

		PartDefinition leg7 = bone8.m_171599_("leg7", CubeListBuilder.m_171558_(), PartPose.m_171423_(8.0F, 0.0F, 0.0F, 0.0F, 0.7854F, 0.7854F));

		leg7.m_171599_("leg7_r1", CubeListBuilder.m_171558_().m_171514_(72, 0).m_171488_(-8.0F, -1.0F, -1.0F, 16.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(7.0F, 0.0F, 0.0F, 0.7854F, 0.0F, 1.5708F));

		// bone3 to bone6 share one pivot, 7, 9, -2, and each holds two flat boxes of depth 0, so
		// each shows as a single 12 by 25 sheet.
		PartDefinition bone3 = bone.m_171599_("bone3", CubeListBuilder.m_171558_(), PartPose.m_171419_(7.0F, 9.0F, -2.0F));

		// In each pair one sheet has a 3.1416 second angle and a positive third angle, and the
		// other has only the matching negative third angle; the z origins run 13 and 0, 9 and 4, 4
		// and 9, 0 and 13 across the four groups.
		bone3.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(24, 45).m_171488_(10.0F, -15.0F, 13.0F, 12.0F, 25.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, -4.0F, 13.0F, 0.0F, 3.1416F, 0.1745F));

		bone3.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0, 70).m_171488_(8.0F, -20.0F, 0.0F, 12.0F, 25.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.1745F));

		PartDefinition bone4 = bone.m_171599_("bone4", CubeListBuilder.m_171558_(), PartPose.m_171419_(7.0F, 9.0F, -2.0F));

		bone4.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(0, 45).m_171488_(10.0F, -15.0F, 9.0F, 12.0F, 25.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, -4.0F, 13.0F, 0.0F, 3.1416F, 0.3054F));

		bone4.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(48, 50).m_171488_(8.0F, -20.0F, 4.0F, 12.0F, 25.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.3054F));

		PartDefinition bone5 = bone.m_171599_("bone5", CubeListBuilder.m_171558_(), PartPose.m_171419_(7.0F, 9.0F, -2.0F));

		bone5.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(24, 20).m_171488_(10.0F, -15.0F, 4.0F, 12.0F, 25.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, -4.0F, 13.0F, 0.0F, 3.1416F, 0.3054F));

		bone5.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(48, 25).m_171488_(8.0F, -20.0F, 9.0F, 12.0F, 25.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.3054F));

		PartDefinition bone6 = bone.m_171599_("bone6", CubeListBuilder.m_171558_(), PartPose.m_171419_(7.0F, 9.0F, -2.0F));

		bone6.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(0, 20).m_171488_(10.0F, -15.0F, 0.0F, 12.0F, 25.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, -4.0F, 13.0F, 0.0F, 3.1416F, 0.1745F));

		bone6.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(48, 0).m_171488_(8.0F, -20.0F, 13.0F, 12.0F, 25.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.1745F));

		// The 128 and 128 set the sheet size every texture offset above must fit within.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only bone is drawn here, which is enough because every other part was built as its
		// descendant.
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Takes limb swing and age but ignores them, so the legs keep their built pose and only the
	 * whole-model turn changes.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// degrees to radians
		this.bone.f_104204_ = netHeadYaw / 57.295776F;
		// Both fields are overwritten on each call, not added to, so no rotation builds up between
		// frames; a headPitch of -30 gives -30 / 57.295776 ≈ -0.5236 and a netHeadYaw of 90 gives
		// about 1.5708.
		this.bone.f_104203_ = headPitch / 57.295776F;
	}
}
