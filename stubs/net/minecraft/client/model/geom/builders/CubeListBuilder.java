// Stands in for the game's CubeListBuilder: the boxes of one part, each with its texture offset.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

import org.joml.Vector3f;

public class CubeListBuilder {
	final List<Cube> cubes = new ArrayList<>();
	private int u;
	private int v;

	public static CubeListBuilder m_171558_() {
		return new CubeListBuilder();
	}

	public CubeListBuilder m_171514_(int u, int v) {
		this.u = u;
		this.v = v;
		return this;
	}

	public CubeListBuilder m_171488_(float x, float y, float z, float width, float height, float depth, CubeDeformation deformation) {
		float grow = deformation.grow();
		// Applies one uniform grow to the corners at once, while the game keeps a per-axis
		// deformation until baking.
		cubes.add(new Cube(u, v, new Vector3f(x - grow, y - grow, z - grow), new Vector3f(x + width + grow, y + height + grow, z + depth + grow)));
		return this;
	}

	public record Cube(int u, int v, Vector3f from, Vector3f to) {
	}
}
