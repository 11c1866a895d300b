// Stands in for the game's ModelPart: a baked part that is posed and draws its boxes and children.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import net.minecraft.client.model.geom.builders.CubeListBuilder;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class ModelPart {
	public float f_104203_;
	public float f_104204_;
	private final List<CubeListBuilder.Cube> cubes;
	private final PartPose pose;
	private final Map<String, ModelPart> children;

	public ModelPart(List<CubeListBuilder.Cube> cubes, PartPose pose, Map<String, ModelPart> children) {
		this.cubes = cubes;
		this.pose = pose;
		this.children = children;
		this.f_104203_ = pose.xRot();
		this.f_104204_ = pose.yRot();
	}

	public ModelPart m_171324_(String name) {
		ModelPart part = children.get(name);
		if (part == null) {
			throw new NoSuchElementException("Can't find part " + name);
		}
		return part;
	}

	public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		poseStack.pushPose();
		Matrix4f matrix = poseStack.last().translate(pose.x() / 16.0F, pose.y() / 16.0F, pose.z() / 16.0F).rotateZYX(pose.zRot(), f_104204_, f_104203_);
		for (CubeListBuilder.Cube cube : cubes) {
			Vector3f from = cube.from();
			Vector3f to = cube.to();
			for (int corner = 0; corner < 8; corner++) {
				// Emits the eight corners of each box straight from its from and to points, unlike
				// the game's ModelPart, which sends each box as textured four-vertex faces.
				Vector3f point = matrix.transformPosition(new Vector3f((corner & 1) == 0 ? from.x : to.x, (corner & 2) == 0 ? from.y : to.y, (corner & 4) == 0 ? from.z : to.z).div(16.0F));
				consumer.vertex(point.x, point.y, point.z, red, green, blue, alpha, packedOverlay, packedLight);
			}
		}
		for (ModelPart child : children.values()) {
			child.m_104306_(poseStack, consumer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		poseStack.popPose();
	}
}
