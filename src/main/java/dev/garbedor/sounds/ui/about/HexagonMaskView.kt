/*
 * Draws an image view clipped to a pointy-top hexagon, with a light gray stroked outline around
 * it. Each constructor runs init so the paths and paint exist before measuring or drawing. Every
 * measure rebuilds both paths for the new size. onDraw strokes the border, clips to the inner
 * hexagon, clears it, then draws the image inside the clip.
 */
package dev.garbedor.sounds.ui.about

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import dev.garbedor.sounds.R
import kotlin.math.sqrt

class HexagonMaskView : AppCompatImageView {

    private lateinit var hexagonPath: Path
    private lateinit var hexagonBorderPath: Path
    private lateinit var mBorderPaint: Paint


    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }


    private fun init() {
        hexagonPath = Path()
        hexagonBorderPath = Path()
        mBorderPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.light_gray)
            strokeCap = Paint.Cap.ROUND
            // Half of this 40px stroke lies inside the border hexagon, and onDraw clears it there;
            // only the part outside the clip shows.
            strokeWidth = 40f
            style = Paint.Style.STROKE
        }
    }

    private fun calculatePath(radius: Float) {
        // Calculate hexagon
        val hexRadius: Float = radius / 2
        // Vertices sit at (cx, cy±radius) and (cx±radius·√3/2, cy±radius/2). Example: radius 140
        // gives hexRadius 70 and deltaX ≈ 121.2.
        val hexagonDeltaX: Float = (hexRadius * sqrt(3.0)).toFloat()
        // This reads measuredWidth and measuredHeight, so it must run after setMeasuredDimension.
        val cx: Float = measuredWidth / 2f
        val cy: Float = measuredHeight / 2f
        hexagonPath.reset()
        hexagonPath.moveTo(cx, cy + radius)
        hexagonPath.lineTo(cx - hexagonDeltaX, cy + hexRadius)
        hexagonPath.lineTo(cx - hexagonDeltaX, cy - hexRadius)
        hexagonPath.lineTo(cx, cy - radius)
        hexagonPath.lineTo(cx + hexagonDeltaX, cy - hexRadius)
        hexagonPath.lineTo(cx + hexagonDeltaX, cy + hexRadius)
        hexagonPath.close()

        //Calculate border

        val borderRadius: Float = radius - 5
        val borderHexRadius: Float = borderRadius / 2
        val borderHexagonDeltaX: Float = (borderHexRadius * sqrt(3.0)).toFloat()
        hexagonBorderPath.reset()
        hexagonBorderPath.moveTo(cx, cy + borderRadius)
        hexagonBorderPath.lineTo(cx - borderHexagonDeltaX, cy + borderHexRadius)
        hexagonBorderPath.lineTo(cx - borderHexagonDeltaX, cy - borderHexRadius)
        hexagonBorderPath.lineTo(cx, cy - borderRadius)
        hexagonBorderPath.lineTo(cx + borderHexagonDeltaX, cy - borderHexRadius)
        hexagonBorderPath.lineTo(cx + borderHexagonDeltaX, cy + borderHexRadius)
        hexagonBorderPath.close()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The border is drawn before the clip is set, so the clip does not remove the part of the
        // stroke outside it.
        canvas.drawPath(hexagonBorderPath, mBorderPaint)
        canvas.clipPath(hexagonPath)
        // CLEAR affects only the clipped area and empties the hexagon before the image is drawn.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        val height = View.MeasureSpec.getSize(heightMeasureSpec)
        // The full spec sizes replace what super measured, so the view takes all the space it is
        // offered whatever the image size.
        setMeasuredDimension(width, height);
        // Example: 300×400 gives radius 150, and the path uses 140, leaving a margin for the
        // stroke.
        val radius = (width / 2f).coerceAtMost(height / 2f)
        calculatePath(radius - 10)
    }
}
