/*
 * Holds one firework particle; each move call shifts it one step along its direction and shrinks
 * it.
 */
package com.evlaza.games.widget

import kotlin.math.max

data class FireworkData(
		var locationX: Float,
		var locationY: Float,
		var radius: Float,
		var angle: Float,
		var speed: Float
) {

	fun move() {
		// Only the eight multiples of 45 from 0 to 315 move the particle; any other angle leaves
		// it in place.
		when (angle) {
			0F -> { locationX += speed }
			45F -> {
				locationX += speed
				locationY += speed
			}
			90F -> Unit.also { locationY += speed }
			135F -> {
				locationX -= speed
				locationY += speed
			}
			180F -> { locationX -= speed }
			225F -> {
				locationX -= speed
				locationY -= speed
			}
			270F -> Unit.also { locationY -= speed }
			315F -> {
				locationX += speed
				locationY -= speed
			}
		}

		// Shrinks by 0.1 plus a fifth of the speed, floored at zero; for example, speed 1.0 takes
		// 0.3 per call.
		radius = max(0F, radius - 0.1F - speed * 0.3F / 1.5F)
	}
}
