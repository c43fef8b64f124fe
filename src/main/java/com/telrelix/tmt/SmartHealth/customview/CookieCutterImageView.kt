/*
 * Shows a bitmap through the image matrix with a shape drawn over it, and crops the square that
 * lies under that shape. init switches to matrix scaling and sizes the cut-out from the display.
 * updateCrop runs whenever a bitmap is set, or after the first layout if a drawable is already
 * present. It centres the bounds in the view, fits the image so its shorter side spans the circle,
 * and attaches an ImageTouchListener built from the same params and matrix. onDraw paints the
 * chosen shape, and getCroppedBitmap maps the bounds back through the current matrix to bitmap
 * pixels.
 */
package com.telrelix.tmt.SmartHealth.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView

import app.ui.widget.CookieCutterParams
import app.ui.widget.ImageTouchListener
import app.ui.widget.MatrixValues

import cookiecutter.CircleBounds
import cookiecutter.CookieCutterShape

class CookieCutterImageView : ImageView {
    /**
     * These params are shared with the touch listener created in updateCrop. They hold the size,
     * bounds and paints that onDraw and getCroppedBitmap read.
     */
    var params: CookieCutterParams? = null

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    /**
     * Throws an exception when the current drawable is missing or is not a BitmapDrawable.
     */
    private fun getBitmap(): Bitmap {
        val bitmapDrawable = drawable as BitmapDrawable
        return bitmapDrawable.bitmap
    }

    fun init() {

        // With MATRIX scaling the view draws the image through imageMatrix, which updateCrop sets
        // and getCroppedBitmap reads back.
        scaleType = ImageView.ScaleType.MATRIX

        params = CookieCutterParams()

        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val size = Point()
        display.getSize(size)
        val width = size.x
        val height = size.y
        val smallest = Math.min(width, height)

        if (params != null) {
            // The size is 40% of the display's shorter side; for example, a 1080x1920 display
            // gives 432.
            params!!.size = (smallest * 0.4f).toInt()
        }

        // A drawable may already be set during construction from XML. The crop then waits for the
        // first layout, when width and height are known, and the listener removes itself so it
        // runs once.
        if (drawable != null) {
            viewTreeObserver.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            viewTreeObserver.removeGlobalOnLayoutListener(this)
                            updateCropOnLayout(this@CookieCutterImageView)
                        }
                    })
        }
    }

    /**
     * Recomputes the bounds from the current view size. When it is called from setImageBitmap
     * before layout, width and height can still be 0.
     */
    fun updateCrop() {
        if (params != null) {
            val w = width
            val h = height
            params!!.width = w
            params!!.height = h

            val x = w / 2
            val y = h / 2
            val size = params!!.size

            params!!.bounds = CircleBounds(x, y, size)

            // A fresh overlay and fresh strokes are built on each call, replacing the previous
            // ones.
            params!!.overlay = params!!.Overlay()
            params!!.holeStroke = params!!.HoleStroke()
            params!!.borderStroke = CookieCutterParams.BorderStroke()
        }

        val matrix = imageMatrix

        val bitmap = getBitmap()

        if (params!!.bounds != null) {

            val srcRect = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
            val dstRect: RectF

            val roi = params!!.bounds

            // The shorter bitmap side spans the circle's diameter; the longer side is centred in the view
            if (bitmap.width > bitmap.height) {
                // For example, radius 216 and a 2000x1000 bitmap give mult 0.432 and w 864. In a
                // 1080-wide view, excXWidth is then -108, so dstRect spans x from 108 to 972.
                val mult = (roi!!.radius * 2).toFloat() / bitmap.height.toFloat()
                val w = mult * bitmap.width.toFloat()
                val excXWidth = (w - width) / 2


                dstRect = RectF(-excXWidth, roi.top.toFloat(), excXWidth + width, roi.bottom.toFloat())
            } else {
                val mult = (roi!!.radius * 2).toFloat() / bitmap.width.toFloat()
                val h = mult * bitmap.height.toFloat()
                val excYHeight = (h - height) / 2

                dstRect = RectF(roi.left.toFloat(), -excYHeight, roi.right.toFloat(), excYHeight + height)
            }

            // CENTER keeps the bitmap's aspect ratio and centres the scaled bitmap inside dstRect,
            // replacing any earlier matrix.
            matrix.setRectToRect(srcRect, dstRect, Matrix.ScaleToFit.CENTER)
            imageMatrix = matrix
        }


        // The listener receives the image matrix as it stands after the fit above.
        val touchListener: ImageTouchListener? = if (params != null)
            ImageTouchListener(params!!, imageMatrix)
        else
            null

        setOnTouchListener(touchListener)
    }

    /**
     * Inverts the matrix by hand, using scaleX for both axes. The bounds' offset from the
     * translated image origin, divided by scale, gives bitmap pixels, and the side is the diameter
     * divided by scale. For example, scaleX 0.5, radius 100, translateX -50 and left 30 give a
     * side of 400 and an x offset of 160. Offsets are clamped at 0, and Bitmap.createBitmap throws
     * if the square runs past the bitmap edge.
     */
    fun getCroppedBitmap(): Bitmap {
        val m = MatrixValues.fromMatrix(imageMatrix)
        val bitmap = getBitmap()

        val roi = params!!.bounds

        var x = (roi!!.radius * 2 / m.scaleX).toInt()
        var y = roi.top - m.translateY
        y = if (y < 0) 0f else y

        var xOff = roi.left - m.translateX
        xOff = if (xOff < 0) 0f else xOff

        val cropped = Bitmap.createBitmap(bitmap, (xOff / m.scaleX).toInt(), (y / m.scaleX).toInt(), x, x)

        return cropped
    }

    /**
     * Draws on top of the image after the superclass has drawn it, and draws nothing until both
     * bounds and shape are set. CIRCLE uses the hole stroke, SQUARE the border stroke, and HOLE
     * the overlay path and paint.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (params!!.bounds == null || params!!.shape == null) return

        when (params!!.shape!!) {
            CookieCutterShape.CIRCLE ->
            {
                canvas.drawCircle(
                        params!!.bounds!!.centerX.toFloat(),
                        params!!.bounds!!.centerY.toFloat(),
                        params!!.bounds!!.radius.toFloat(),
                        params!!.holeStroke!!.paint!!)
            }
            CookieCutterShape.SQUARE ->
            {
                canvas.drawRect(
                        params!!.bounds!!.left.toFloat(),
                        params!!.bounds!!.top.toFloat(),
                        params!!.bounds!!.right.toFloat(),
                        params!!.bounds!!.bottom.toFloat(),
                        params!!.borderStroke!!.paint!!)
            }
            CookieCutterShape.HOLE -> canvas.drawPath(params!!.overlay!!.path!!, params!!.overlay!!.paint!!)
        }

    }

    override fun setImageBitmap(bm: Bitmap?) {
        super.setImageBitmap(bm)
        updateCrop()
    }

    override fun setImageURI(uri: Uri?) {
        super.setImageURI(uri)
        // A URI that yields no BitmapDrawable leaves the crop untouched. Otherwise the bitmap is
        // routed through setImageBitmap so that updateCrop runs.
        val drawable = drawable as? BitmapDrawable ?: return
        setImageBitmap(drawable.bitmap)
    }

    companion object {

        /**
         * Static entry point called by the one-shot layout listener in init.
         */
        @JvmStatic
        fun updateCropOnLayout(view: CookieCutterImageView) {
            view.updateCrop()
        }
    }
}
