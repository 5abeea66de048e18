/*
 * A ConstraintLayout widget that inflates a layout holding a switch and a text view, and reads a
 * starting count and an on/off flag from XML attributes. The constructor pushes those values into
 * the child views through the same public setters that callers use later. Each setter updates its
 * stored field and the matching view together. The child views are lateinit, so they must be found
 * before either setter runs.
 */
package com.mc.cpyr.module_lottery.mvvm.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.modules.lottery.R
import support.strings.StringDecoder

/**
 * 描述 剩余次数视图
 */
class ResidueDegreeView : ConstraintLayout {

    /** 自动抽奖总次数 */
    private var autoNum:Int = 50
    /** 当前是否自动抽奖 */
    private var autoLottery:Boolean = true
    /** 自动抽奖开关 */
    private lateinit var autoSwitch: SwitchCompat
    /** 自动抽奖剩余次数 */
    private lateinit var numText: androidx.appcompat.widget.AppCompatTextView

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet, 0) {
        val view = View.inflate(context, R.layout.lottery_view_residue_degree, this)
        context.obtainStyledAttributes(
            attributeSet, R.styleable.ResidueDegreeView
        ).apply {
            // When the attribute is missing, the defaults of 50 and true are used.
            autoNum = getInt(R.styleable.ResidueDegreeView_exchange_lottery_num, 50)
            autoLottery = getBoolean(R.styleable.ResidueDegreeView_isAuto, true)
            // The TypedArray is released only after both values have been read from it.
            recycle()
        }

        autoSwitch = view.findViewById(R.id.residue_degree_sv)
        numText = view.findViewById(R.id.residue_degree_tv)

        // Both calls come after findViewById, so the lateinit views are ready when the setters
        // touch them.
        setAutoNum(autoNum)
        setAutoLottery(autoLottery)
    }

    /**
     * 初始化自动开关
     */
    fun setAutoLottery(auto: Boolean){
        autoLottery = auto
        autoSwitch.isChecked = autoLottery
    }

    /**
     * 初始化自动抽奖次数
     */
    fun setAutoNum(num:Int){
        autoNum = num
        // A negative count is still stored, but the text keeps its old value; for example, -1
        // changes nothing on screen.
        if(autoNum >= 0){
            numText.text = StringDecoder.decodeString(byteArrayOf(), 67) + autoNum
        }
    }

    /**
     * 设置开关回调
     */
    fun setSwitchListener(l: CompoundButton.OnCheckedChangeListener){
        autoSwitch.setOnCheckedChangeListener(l)
    }

}
