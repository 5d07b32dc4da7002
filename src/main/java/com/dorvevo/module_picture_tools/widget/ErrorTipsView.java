/*
 * Shows a placeholder for empty or error states, with a title, a description, an optional image
 * and an optional action button. The three-argument constructor reads the XML attributes into
 * fields and then calls init(), which inflates the layout and applies those fields to the child
 * views. The button's own click handler looks up onClickListener each time it is clicked, so
 * setActionListener can be called at any point after construction. setTvTipsTitle and
 * setTvTipsDesc replace the texts later.
 */
package com.dorvevo.module_picture_tools.widget;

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
 * @Describe 错误提示加载布局（无数据）
 */

public class ErrorTipsView extends RelativeLayout {
    /**
     * These defaults are overwritten in the constructor; getString yields null when an attribute
     * is absent, which init() treats like an empty string.
     */
    private String tipsTitle = "";
    private String tipsDesc = "";
    private String btnName = "";
    private boolean isShowIcon = false;
    private boolean isShowButton = true;
    /**
     * The same drawable is the fallback passed to getResourceId, so the image is never left
     * without a resource.
     */
    private int imgId = R.drawable.picture_tools_puzzle_bg_networkerror_01;
    private Context mContext;

    private TextView btnAction;
    private TextView tvTipsTitle;
    private TextView tvTipsDesc;
    private ImageView noDataImg;
    private OnClickListener onClickListener;
    private View contentView;

    public ErrorTipsView(Context context) {
        // The shorter constructors chain down to the three-argument one, so attribute reading and
        // init() run however the view is created.
        this(context, null);
    }

    public ErrorTipsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ErrorTipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ErrorTipsView);
        tipsTitle = array.getString(R.styleable.ErrorTipsView_et_tips_title);
        tipsDesc = array.getString(R.styleable.ErrorTipsView_et_tips_desc);
        btnName = array.getString(R.styleable.ErrorTipsView_et_tips_btn_name);
        isShowIcon = array.getBoolean(R.styleable.ErrorTipsView_et_show_img, false);
        isShowButton = array.getBoolean(R.styleable.ErrorTipsView_et_show_button, true);
        imgId = array.getResourceId(R.styleable.ErrorTipsView_et_tips_img_src, R.drawable.picture_tools_puzzle_bg_networkerror_01);
        // After recycle the array must not be read, so every attribute is copied into a field
        // first.
        array.recycle();
        // Must come after the attribute reads, because init() applies those fields.
        init();

    }

    private void init() {
        // Passing this as the root attaches the inflated children to this view, so the lookups
        // below search inside it.
        contentView = View.inflate(mContext, R.layout.picture_tools_puzzle_empty, this);
        btnAction = contentView.findViewById(R.id.btnAction);
        tvTipsTitle = contentView.findViewById(R.id.tvTipsTitle);
        tvTipsDesc = contentView.findViewById(R.id.tvTipsContent);
        noDataImg = contentView.findViewById(R.id.noDataImg);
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
        // The image is hidden unless et_show_img is true, because its default is false.
        if (isShowIcon) {
            noDataImg.setVisibility(VISIBLE);
            noDataImg.setImageResource(imgId);
        } else {
            noDataImg.setVisibility(GONE);
        }
        // The button is shown unless et_show_button is false.
        if (isShowButton) {
            btnAction.setVisibility(VISIBLE);
        } else {
            btnAction.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(btnName)) {
            btnAction.setText(btnName);
        } else {
            btnAction.setText("");
        }
        btnAction.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks made before a listener is set do nothing.
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            }
        });
    }

    public void setActionListener(OnClickListener listener) {
        onClickListener = listener;
    }


    public void setTvTipsTitle(String content) {
        // The views are assigned in init() during construction, so this check only matters if
        // init() did not run.
        if (null != tvTipsTitle) {
            tvTipsTitle.setText(content);
        }
    }


    public void setTvTipsDesc(String content) {
        if (null != tvTipsDesc) {
            tvTipsDesc.setText(content);
        }
    }
}
