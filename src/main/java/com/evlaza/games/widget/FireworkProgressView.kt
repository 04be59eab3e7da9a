/*
 * Draws a circular progress ring that fills clockwise from the top, with a light spot and small
 * firework particles at its moving tip. setMaxProgress must run first, because it builds the
 * animator that startProgress only starts. Each animation frame sets progress, redraws, and
 * reports every new whole value through progressAction. onDraw reads progress and stopped, spawns
 * particles at the tip and advances them one step per redraw.
 */
package com.evlaza.games.widget

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.assemble.battle.cn.R
import com.evlaza.common.helper.RandomUtils
import com.evlaza.common.helper.rx.RewardCallback
import com.evlaza.common.screen.ScreenUtils
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class FireworkProgressView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Serves as both the full-ring value and the animation length in seconds.
     */
    private var maxProgress = 40F
    private var progress = 0F
    /**
     * Offset added to the animated value, so a run can begin part-way filled.
     */
    private var targetProgress = 0
    /**
     * Starts at -1 so the first frame's value 0 is still reported.
     */
    private var reportedProgress = -1
    /**
     * Hides the spot and particles while the ring itself stays drawn.
     */
    private var stopped = false

    var progressAction: RewardCallback<Int>? = null

    /**
     * Shared by all drawing, so each draw sets style and color before use.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        isFilterBitmap = true
        style = Paint.Style.STROKE
    }

    private val particles = mutableListOf<FireworkData>()
    private val ballRadius = ScreenUtils.dpToPxFromInt(context, 10).toFloat()
    private val lightSpot: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_float_ball_light_spot)
    private var animator: ValueAnimator? = null

    /**
     * Removes at most one particle that has shrunk to zero per frame. The break also stops
     * iteration right after the removal, which would otherwise break the for-each loop. One
     * particle is then added while fewer than six exist.
     */
    private fun spawnParticles(point: FloatArray) {
        for (p in particles) {
            if (p.radius == 0F) {
                particles.remove(p)
                break
            }
        }

        if (particles.size < 6) {
            particles += createParticles(1, point)
        }
    }

    private fun createParticles(count: Int, point: FloatArray): List<FireworkData> {
        val result = mutableListOf<FireworkData>()
        for (a in 0 until count) {
            result += FireworkData(
                    point[0],
                    point[1],
                    ScreenUtils.dpToPxFromInt(context, 3).toFloat(),
                    RandomUtils.nextIntBelow(8) * 45F,
                    RandomUtils.nextFloat() + 0.5F
            )
        }
        return result
    }

    private fun drawParticle(canvas: Canvas, data: FireworkData) {
        paint.style = Paint.Style.FILL
        paint.color = Color.parseColor("#FFFD5D")
        canvas.drawCircle(data.locationX, data.locationY, data.radius, paint)

        paint.style = Paint.Style.STROKE
        paint.color = Color.RED
        paint.strokeWidth = ScreenUtils.dpToPxFromFloat(context, 0.5F)
        canvas.drawCircle(data.locationX, data.locationY, data.radius, paint)
        // Moves after drawing, so particle speed is tied to how often the view redraws.
        data.move()
    }

    private fun restartAnimator() {
        // Cancels the old animator and drops its listeners so it can no longer write progress; the
        // new animator is created but not started.
        animator?.cancel()
        animator?.removeAllUpdateListeners()
        animator = ValueAnimator.ofFloat(0F, maxProgress).apply {
            addUpdateListener {
                // With max 40 and target 10, progress reaches 40 after 30 s and stays capped for
                // the last 10 s.
                progress = min((it.animatedValue as Float) + targetProgress, maxProgress)
                invalidate()

                if (progress.toInt() != reportedProgress) {
                    reportedProgress = progress.toInt()
                    progressAction?.call(reportedProgress)
                }
            }
        }

        animator?.interpolator = LinearInterpolator()
        // Max 40 gives 40000 ms, so progress rises by 1 per second.
        animator?.duration = maxProgress.toLong() * 1000
    }

    val isAnimating: Boolean
        get() = animator?.run { isRunning } ?: false

    fun startProgress(progress: Int) {
        targetProgress = progress
        stopped = false
        // While the animator is running, a new target takes effect on the next frame because the
        // listener reads the field. With no animator, nothing starts.
        if (animator?.isRunning == false) animator?.start()
    }

    fun stopProgress() {
        // Cancelling keeps progress at its current value, so the partial ring stays visible.
        if (animator?.isRunning == true) animator?.cancel()
        stopped = true
        invalidate()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Keeps a ballRadius margin so the light spot fits inside the view; for example, a 200 px
        // square with ballRadius 30 gives radius 70.
        val radius = min(height - ballRadius * 2, width - ballRadius * 2) / 2
        val rect = RectF(ballRadius, ballRadius, width.toFloat() - ballRadius, height.toFloat() - ballRadius)

        paint.style = Paint.Style.STROKE
        paint.strokeWidth = ScreenUtils.dpToPxFromInt(context, 2).toFloat()
        paint.color = Color.parseColor("#DDDDDD")
        canvas.drawCircle(width / 2F, height / 2F, radius, paint)

        paint.color = Color.parseColor("#FF0000")
        // Progress 10 of 40 sweeps 90°, starting from -90°, which is the top.
        val sweepAngle = 360 * (progress / maxProgress)
        canvas.drawArc(rect, -90F, sweepAngle, false, paint)

        // Spot and particles are skipped at empty, full or stopped; particles are then neither
        // drawn nor moved.
        if (progress != 0F && progress != maxProgress && !stopped) {
            val rad = sweepAngle * 0.017453292519943295
            // Takes the center as (radius + ballRadius, radius + ballRadius), which is the ring's
            // center for a square view. At 90°, sin is 1 and cos is 0, so the point sits at the
            // ring's right edge.
            val point = floatArrayOf(
                    (radius * (1 + sin(rad)) + ballRadius).toFloat(),
                    (radius * (1 - cos(rad)) + ballRadius).toFloat()
            )

            canvas.drawBitmap(lightSpot, null, RectF(
                    point[0] - lightSpot.width / 2,
                    point[1] - lightSpot.height / 2,
                    point[0] + lightSpot.width / 2,
                    point[1] + lightSpot.height / 2
            ), paint)

            spawnParticles(point)
            for (p in particles) {
                drawParticle(canvas, p)
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Stops frame updates from invalidating a detached view.
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    fun setMaxProgress(max: Int) {
        maxProgress = max.toFloat()
        // Replaces any running animation, so startProgress must be called again.
        restartAnimator()
        invalidate()
    }

}
