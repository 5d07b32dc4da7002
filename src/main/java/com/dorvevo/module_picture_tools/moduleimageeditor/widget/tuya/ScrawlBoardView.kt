/*
 * Records each finger stroke as a path with its own paint and draws the strokes onto the bitmap
 * given to setBackground, which onDraw shows at the view's origin. strokes holds what is drawn,
 * and undone holds what redo can bring back; finishing a new stroke empties undone. Every change
 * goes through redraw, which wipes the board and replays the list in order, so an eraser stroke
 * clears only pen strokes listed before it. Type, colour and widths are read when a stroke starts,
 * so later setter calls leave earlier strokes unchanged.
 */
package com.dorvevo.module_picture_tools.moduleimageeditor.widget.tuya

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The paint board over the shown picture: pen strokes (paint type 1) and eraser strokes (type 2,
 * which clear pen strokes), with undo / redo of whole strokes. The strokes live on a transparent
 * layer of the size given by setBackground; getSrawBoardBitmap returns a copy of that layer.
 */
class ScrawlBoardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private class Stroke(val path: Path, val paint: Paint)

    private val strokes = ArrayList<Stroke>()
    private val undone = ArrayList<Stroke>()
    private var board: Bitmap? = null
    private var current: Stroke? = null
    private var paintType = 1
    private var color = Color.RED
    private var lineWidth = 10
    private var eraserWidth = 10
    private var operationListener: (() -> Unit)? = null

    fun setOperationListener(listener: () -> Unit) {
        operationListener = listener
    }

    /**
     * The bitmap must be mutable, since redraw erases it and draws into it through a Canvas. Touch
     * coordinates are used as its pixel coordinates.
     */
    fun setBackground(bitmap: Bitmap) {
        board = bitmap
        redraw()
    }

    fun setLineWidth(width: Int) {
        lineWidth = width
    }

    fun setEraserWidth(width: Int) {
        eraserWidth = width
    }

    fun setColor(color: Int) {
        this.color = color
    }

    fun setPaintType(type: Int) {
        paintType = type
    }

    fun hasUndo(): Boolean = strokes.isNotEmpty()

    fun hasRedo(): Boolean = undone.isNotEmpty()

    fun undoPath() {
        if (strokes.isEmpty()) return
        // With strokes [A, B], undoing twice leaves undone as [B, A], and redo takes A back, the
        // older of the two.
        undone.add(strokes.removeAt(strokes.size - 1))
        redraw()
        operationListener?.invoke()
    }

    fun redoPath() {
        if (undone.isEmpty()) return
        strokes.add(undone.removeAt(undone.size - 1))
        redraw()
        operationListener?.invoke()
    }

    fun clearScrawlBoard() {
        strokes.clear()
        undone.clear()
        redraw()
    }

    /** A copy of the strokes layer (the board itself is cleared and reused). */
    fun getSrawBoardBitmap(): Bitmap {
        return board?.copy(Bitmap.Config.ARGB_8888, false)
            ?: Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    }

    private fun newPaint(): Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        if (paintType == 2) {
            strokeWidth = eraserWidth.toFloat()
            // CLEAR turns the covered pixels transparent, so the eraser needs no colour.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        } else {
            strokeWidth = lineWidth.toFloat()
            color = this@ScrawlBoardView.color
        }
    }

    private fun redraw() {
        // Without a board nothing is drawn, but strokes are still recorded and appear on the first
        // redraw after setBackground.
        val bitmap = board ?: return
        bitmap.eraseColor(Color.TRANSPARENT)
        val canvas = Canvas(bitmap)
        strokes.forEach { canvas.drawPath(it.path, it.paint) }
        // The stroke in progress is drawn last, so it shows during the drag before it joins the
        // list.
        current?.let { canvas.drawPath(it.path, it.paint) }
        invalidate()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                current = Stroke(Path().apply { moveTo(event.x, event.y) }, newPaint())
            }
            MotionEvent.ACTION_MOVE -> {
                current?.path?.lineTo(event.x, event.y)
                redraw()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // A cancelled gesture is kept like a lift. If no stroke was started, nothing is
                // recorded, but the listener still runs.
                current?.let {
                    it.path.lineTo(event.x, event.y)
                    strokes.add(it)
                    undone.clear()
                }
                current = null
                redraw()
                operationListener?.invoke()
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        board?.let { canvas.drawBitmap(it, 0f, 0f, null) }
    }
}
