/*
 * Short-lived burst of item-sprite particles drawn on the GUI. spawn replaces any current
 * particles with five random ones, tick moves them and drops expired or fallen ones, and render
 * draws each one rotated and scaled, interpolated between ticks. tick is meant to run once per
 * game tick and render once per frame.
 */
package com.lanmeno.cute_buddies.client;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import com.mojang.math.Axis;

public final class WorkbenchFoamEffect {
	private final List<Particle> particles = new ArrayList<>();
	private final RandomSource random = RandomSource.create();

	/**
	 * Offsets stay within the area minus 16 so the 16-pixel sprite fits; width 48 gives offsets 0
	 * to 31. Math.max keeps the nextInt bound positive for areas under 17 pixels. Particles drift
	 * ±0.18 sideways, fall at 0.45 to 0.65, live 45 to 60 ticks, start at ±180° and spin up to
	 * ±16° per tick.
	 */
	public void spawn(int x, int y, int width, int height) {
		this.particles.clear();

		for (int index = 0; index < 5; index++) {
			this.particles.add(new Particle(
				x + this.random.nextInt(Math.max(1, width - 16)),
				y + this.random.nextInt(Math.max(1, height - 16)),
				-0.18D + this.random.nextDouble() * 0.36D,
				0.45D + this.random.nextDouble() * 0.2D,
				45 + this.random.nextInt(16),
				-180.0D + this.random.nextDouble() * 360.0D,
				-16.0D + this.random.nextDouble() * 32.0D
			));
		}
	}

	public void tick(int bottom) {
		Iterator<Particle> iterator = this.particles.iterator();

		while (iterator.hasNext()) {
			Particle particle = iterator.next();
			particle.tick();

			// Y grows downward on screen, so the second test catches particles that fell below the
			// bottom edge.
			if (particle.lifetime <= 0 || particle.y > bottom) {
				iterator.remove();
			}
		}
	}

	public void render(GuiGraphics graphics, ItemStack stack, float partialTick) {
		for (Particle particle : this.particles) {
			double x = Mth.lerp(partialTick, particle.previousX, particle.x);
			double y = Mth.lerp(partialTick, particle.previousY, particle.y);
			float rotation = (float)Mth.lerp(partialTick, particle.previousRotation, particle.rotation);

			graphics.pose().pushPose();
			// Translating to the sprite centre, rotating and scaling, then shifting back by 8
			// makes it spin and scale about its centre.
			graphics.pose().translate(x + 8.0D, y + 8.0D, 0.0D);
			graphics.pose().mulPose(Axis.ZP.rotationDegrees(rotation));
			float scale = particle.scale();
			graphics.pose().scale(scale, scale, 1.0F);
			graphics.pose().translate(-8.0D, -8.0D, 0.0D);
			graphics.renderItem(stack, 0, 0);
			graphics.pose().popPose();
		}
	}

	private static final class Particle {
		private double previousX;
		private double previousY;
		private double x;
		private double y;
		private final double velocityX;
		private double velocityY;
		private double previousRotation;
		private double rotation;
		private final double rotationSpeed;
		private int lifetime;
		private final int maxLifetime;

		private Particle(
			double x,
			double y,
			double velocityX,
			double velocityY,
			int lifetime,
			double rotation,
			double rotationSpeed
		) {
			this.previousX = x;
			this.x = x;
			this.previousY = y;
			this.y = y;
			this.velocityX = velocityX;
			this.velocityY = velocityY;
			this.maxLifetime = lifetime;
			this.lifetime = lifetime;
			this.previousRotation = rotation;
			this.rotation = rotation;
			this.rotationSpeed = rotationSpeed;
		}

		private void tick() {
			this.previousX = this.x;
			this.previousY = this.y;
			this.previousRotation = this.rotation;
			this.x += this.velocityX;
			this.y += this.velocityY;
			// Adds 0.018 per tick of downward speed as gravity.
			this.velocityY += 0.018D;
			this.rotation += this.rotationSpeed;
			this.lifetime--;
		}

		/**
		 * Over the first six ticks the scale grows by 0.18 per tick, from 0.25 to 1.15. It then
		 * stays at 1.0, and over the last eight ticks it shrinks from 0.9 down to 0.3. Lifetimes
		 * of at least 45 keep these ranges apart.
		 */
		private float scale() {
			int age = this.maxLifetime - this.lifetime;

			if (age < 6) {
				return 0.25F + age * 0.18F;
			}

			if (this.lifetime < 8) {
				return 0.2F + this.lifetime * 0.1F;
			}

			return 1.0F;
		}
	}
}
