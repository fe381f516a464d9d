package com.mirotra.base.view.insetsAnimation

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsetsAnimation
import android.widget.FrameLayout
import androidx.annotation.RequiresApi
import androidx.core.view.NestedScrollingParent3
import androidx.core.view.NestedScrollingParentHelper
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import imeanimation.ImeAnimationController
import shared.tempIntArray
import viewutil.suppressLayoutCompat

@RequiresApi(Build.VERSION_CODES.R)
class InsetsAnimationFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), NestedScrollingParent3 {

    var scrollImeOffScreenWhenVisible: Boolean = true
    var scrollImeOnScreenWhenNotVisible: Boolean = false

    private val nestedScrollingParentHelper = NestedScrollingParentHelper(this)
    private val imeAnimController = ImeAnimationController()

    private var dropNextY = 0
    private val startViewLocation = IntArray(2)
    private var currentNestedScrollingChild: View? = null

    private fun reset() {
        dropNextY = 0
        startViewLocation.fill(0)
        suppressLayoutCompat(false)
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int) {
        onNestedScrollAccepted(child, target, axes, ViewCompat.TYPE_TOUCH)
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
        nestedScrollingParentHelper.onNestedScrollAccepted(child, target, axes, type)
        currentNestedScrollingChild = child
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        if (imeAnimController.pendingRequestCancellationSignal != null) {
            consumed[0] = dx
            consumed[1] = dy
            return
        }

        val forwardAmount = dy - dropNextY

        // starting Y correction
        if (dropNextY != 0) {
            consumed[1] = dropNextY
            dropNextY = 0
        }

        if (forwardAmount < 0) {
            if (imeAnimController.isInsetAnimationInProgress()) {
                // scrolling up, reduce ime height
                val amount = imeAnimController.insetBy(-forwardAmount)
                consumed[1] -= amount
            } else if (scrollImeOffScreenWhenVisible && imeAnimController.pendingRequestCancellationSignal == null) {
                // show hide ime
                val hasImeVisible = ViewCompat.getRootWindowInsets(this)?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
                if (!hasImeVisible) return
                startControlRequest()
                consumed[1] = forwardAmount
            }
        }
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        return axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
                && type == ViewCompat.TYPE_TOUCH
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) {
        onNestedScroll(
            target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type,
            tempIntArray
        )
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        if (dyUnconsumed > 0) {
            // scrolling down, increase ime height
            if (imeAnimController.isInsetAnimationInProgress()) {
                val amount = imeAnimController.insetBy(-dyUnconsumed)
                consumed[1] = -amount
            } else if (scrollImeOnScreenWhenNotVisible) {
                if (imeAnimController.pendingRequestCancellationSignal != null) return
                // show show ime
                val hasImeVisible = ViewCompat.getRootWindowInsets(this)?.isVisible(WindowInsetsCompat.Type.ime()) ?: true
                if (hasImeVisible) return
                startControlRequest()
                consumed[1] = dyUnconsumed
            }
        }
    }

    override fun onStopNestedScroll(target: View) {
        onStopNestedScroll(target, ViewCompat.TYPE_TOUCH)
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        nestedScrollingParentHelper.onStopNestedScroll(target, type)

        if (imeAnimController.isInsetAnimationInProgress()) {
            if (imeAnimController.finishingAnimation == null) {
                imeAnimController.animateToFinish(null)
            }
        }
        reset()
    }

    override fun onNestedFling(
        target: View,
        velocityX: Float,
        velocityY: Float, consumed: Boolean
    ): Boolean {
        if (imeAnimController.isInsetAnimationInProgress()) {
            imeAnimController.animateToFinish(velocityY)
            return true
        }
        val hasImeVisible = ViewCompat.getRootWindowInsets(this)?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
        if (velocityY > 0f && scrollImeOnScreenWhenNotVisible && !hasImeVisible) {
            imeAnimController.startControlRequest(this) { imeAnimController.animateToFinish(velocityY) }
            return true
        } else if (velocityY < 0f && scrollImeOffScreenWhenVisible && hasImeVisible) {
            imeAnimController.startControlRequest(this) { imeAnimController.animateToFinish(velocityY) }
            return true
        }
        return false
    }

    private fun onControllerReady() {
        currentNestedScrollingChild?.apply {
            imeAnimController.insetBy(0)
            val mViewLocation = tempIntArray
            getLocationInWindow(mViewLocation)
            dropNextY = mViewLocation[1] - startViewLocation[1]
        }
    }

    private fun startControlRequest() {
        suppressLayoutCompat(true)
        currentNestedScrollingChild?.apply {
            getLocationInWindow(startViewLocation)
        }
        imeAnimController.startControlRequest(this) { onControllerReady() }
    }

    override fun dispatchWindowInsetsAnimationPrepare(animation: WindowInsetsAnimation) {
        super.dispatchWindowInsetsAnimationPrepare(animation)
        suppressLayoutCompat(false)
    }
}
