/*
 * Compound view for an error or empty state. It reads the title, description, button text, icon
 * and button visibility and the image from XML attributes, inflates a fixed layout into itself and
 * applies those values once in init. Button clicks are forwarded to a listener that can be
 * attached or replaced after construction through setActionListener. The title and description can
 * also be changed afterwards through their setters.
 */
package com.dorvevo.module_picture_tools.mvvm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvevo.module_picture_tools.R;

/**
 * 错误Tips
 */
public class ErrorTipsView extends RelativeLayout {

    private Context mContext;
    private String tipsTitle = "";
    private String tipsDesc = "";
    private String btnName = "";
    private boolean isShowIcon = false;
    private boolean isShowButton = true;
    private int imgId = R.drawable.picture_tools_bg_networkerror_01;

    private View contentView;
    private TextView btnAction;
    private TextView tvTipsTitle;
    private TextView tvTipsDesc;
    private ImageView noDataImg;

    private View.OnClickListener onClickListener;


    public ErrorTipsView(Context context) {
        // With null attributes, the string fields become null, while the booleans and the image
        // take the defaults passed below.
        this(context, null);
    }

    public ErrorTipsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ErrorTipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // The typed array must be recycled after reading, and init runs afterwards because it
        // depends on the values read here.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ErrorTipsView);
        tipsTitle = typedArray.getString(R.styleable.ErrorTipsView_et_tips_title);
        tipsDesc = typedArray.getString(R.styleable.ErrorTipsView_et_tips_desc);
        btnName = typedArray.getString(R.styleable.ErrorTipsView_et_tips_btn_name);
        isShowIcon = typedArray.getBoolean(R.styleable.ErrorTipsView_et_show_img, false);
        isShowButton = typedArray.getBoolean(R.styleable.ErrorTipsView_et_show_button, true);
        imgId = typedArray.getResourceId(R.styleable.ErrorTipsView_et_tips_img_src, R.drawable.picture_tools_bg_networkerror_01);
        typedArray.recycle();
        init();
    }

    private void init() {
        // Inflating with this as root attaches the layout directly to this view, so contentView is
        // this view itself and the lookups below search its new children.
        contentView = View.inflate(mContext, R.layout.picture_tools_no_content_tip_view_layout, this);
        btnAction = contentView.findViewById(R.id.btnAction);
        tvTipsTitle = contentView.findViewById(R.id.tvTipsTitle);
        tvTipsDesc = contentView.findViewById(R.id.tvTipsContent);
        noDataImg = contentView.findViewById(R.id.noDataImg);

        // A null or empty title from the attributes is shown as empty text.
        if (!TextUtils.isEmpty(tipsTitle)) {
            tvTipsTitle.setText(tipsTitle);
        } else {
            tvTipsTitle.setText("");
        }

        if (!TextUtils.isEmpty(tipsDesc)) {
            tvTipsDesc.setText(tipsDesc);
        } else {
            tvTipsDesc.setText("");
        }

        // imgId is only applied when the icon is shown; a hidden image takes no space because GONE
        // is used.
        if (isShowIcon) {
            noDataImg.setVisibility(View.VISIBLE);
            noDataImg.setImageResource(imgId);
        } else {
            noDataImg.setVisibility(View.GONE);
        }

        if (isShowButton) {
            btnAction.setVisibility(View.VISIBLE);
        } else {
            btnAction.setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(btnName)) {
            btnAction.setText(btnName);
        } else {
            btnAction.setText("");
        }

        // The inner listener reads onClickListener at click time, so a listener set after
        // construction still takes effect, and clicks before one is set do nothing.
        btnAction.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            }
        });
    }


    public void setActionListener(OnClickListener listener) {
        this.onClickListener = listener;
    }


    public void setTvTipsTitle(String content) {
        if (tvTipsTitle != null) {
            tvTipsTitle.setText(content);
        }
    }

    public void setTvTipsDesc(String content) {
        if (tvTipsDesc != null) {
            tvTipsDesc.setText(content);
        }
    }

}
