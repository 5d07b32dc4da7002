/*
 * Loads the stored Zhaopian, or a new one when none is stored. It shows three ZhaopianView
 * previews in a tabbed ViewPager above horizontal rows of photos, text colours and fonts. Every
 * edit changes the single zhaopian object and then calls refresh. refresh redraws the photo row
 * and gives that object to each preview. Nothing is stored until the save button writes it back.
 * Photos are added one per pick through the gallery picker.
 */
package com.cyredex.module_itjs_widget.xiaozujian.page.zhaopian;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyredex.module_itjs_widget.R;
import com.cyredex.module_itjs_widget.adapter.ColorAdapter;
import com.cyredex.module_itjs_widget.adapter.FontAdapter;
import com.cyredex.module_itjs_widget.adapter.ImageAdapter;
import com.cyredex.module_itjs_widget.adapter.ZhaopianAdapter;
import com.cyredex.module_itjs_widget.custom.ZhaopianView;
import com.cyredex.module_itjs_widget.xiaozujian.data.entity.Zhaopian;
import com.cyredex.module_itjs_widget.xiaozujian.page.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.ll.permission.AllowPermissionUseCase;
import com.zaltabex.lib_pictureselect.PhotoSelectorBuilder;
import com.zaltabex.lib_pictureselect.config.PhotoConfig;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Editor for the photo widget: the photos it cycles through, a text with its position, colour and
 * font. Saving writes the Zhaopian under the Paper key "zhaopian", which the widget reads.
 */
@Route(path = "/otherwidget/route/ ACTIVITY_OTHER_WIDGET_PHOTO")
public class ZhaopianActivity extends BaseActivity implements View.OnClickListener {
    /**
     * One title per preview page. getPageTitle indexes this array by position, so it needs as many
     * entries as the preview loop creates pages.
     */
    private static final String[] TITLES = {"小号", "中号", "大号"};
    /**
     * Upper bound on photos, checked before the picker is opened.
     */
    private static final int MAX_IMAGES = 9;
    /**
     * The same view objects go both here, where refresh updates them, and into the pager adapter,
     * which shows them.
     */
    private final List<ZhaopianView> previews = new ArrayList<>();
    private Zhaopian zhaopian;
    private EditText etInput;
    private ImageAdapter imageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhaopian);
        // The second argument is what is returned when nothing is stored under the key.
        zhaopian = Paper.book().read("zhaopian", new Zhaopian());
        etInput = findViewById(R.id.et_input);
        // Typing only changes the field. The text enters zhaopian when the commit or add-word
        // button is clicked.
        etInput.setText(zhaopian.text);

        List<View> views = new ArrayList<>();
        for (int type = ZhaopianView.TYPE_SMALL; type <= ZhaopianView.TYPE_BIG; type++) {
            ZhaopianView view = new ZhaopianView(this);
            view.init(type);
            previews.add(view);
            views.add(view);
        }
        ViewPager vp = findViewById(R.id.vp);
        vp.setAdapter(new ZhaopianAdapter(views) {
            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        ((TabLayout) findViewById(R.id.tl_size)).setupWithViewPager(vp);

        // Deleting a photo removes its path from zhaopian.imagePaths, and refresh then notifies
        // this adapter.
        imageAdapter = new ImageAdapter(this, zhaopian.imagePaths, path -> {
            zhaopian.imagePaths.remove(path);
            refresh();
        });
        setUpRow(R.id.rv, imageAdapter);

        // The position argument is ignored; only the chosen colour is stored.
        ColorAdapter colorAdapter = new ColorAdapter(this, (pos, color) -> {
            zhaopian.textColor = color;
            refresh();
        });
        setUpRow(R.id.rv_color, colorAdapter);
        List<Integer> colors = new ArrayList<>();
        // Ten preset colours, each hex string parsed into an ARGB int.
        for (String c : new String[]{"#EB5042", "#F2A73C", "#FAB827", "#61B15A", "#AEE6E6", "#949CDF", "#A685E2", "#F7F7F7", "#757575", "#323E3E"}) {
            colors.add(Color.parseColor(c));
        }
        colorAdapter.setData(colors);

        // Fonts are identified by their asset path, which is stored as given.
        FontAdapter fontAdapter = new FontAdapter(this, (pos, assetsPath) -> {
            zhaopian.fontAssetsPath = assetsPath;
            refresh();
        });
        setUpRow(R.id.rv_font, fontAdapter);
        fontAdapter.setData(Arrays.asList("myljb/font/alh.otf", "myljb/font/alm.otf", "myljb/font/oppol.ttf", "myljb/font/oppom.ttf", "myljb/font/ysbth.ttf"));

        RadioGroup rg = findViewById(R.id.rg);
        // Maps the stored position to its radio button; any value other than LB or CENTER shows
        // top-left. This runs before the listener is attached, so the initial check does not
        // trigger a refresh.
        rg.check(zhaopian.textPosition == Zhaopian.POSITION_LB ? R.id.rb_leftbottom
                : zhaopian.textPosition == Zhaopian.POSITION_CENTER ? R.id.rb_center : R.id.rb_lefttop);
        // Reverse of that mapping; any checked id other than left-bottom or center becomes
        // POSITION_LT.
        rg.setOnCheckedChangeListener((group, checkedId) -> {
            zhaopian.textPosition = checkedId == R.id.rb_leftbottom ? Zhaopian.POSITION_LB
                    : checkedId == R.id.rb_center ? Zhaopian.POSITION_CENTER : Zhaopian.POSITION_LT;
            refresh();
        });

        // All these buttons share one onClick, which dispatches on the view id.
        for (int id : new int[]{R.id.iv_back, R.id.iv_save, R.id.tv_input_commit, R.id.tv_add_word,
                R.id.iv_xiangce, R.id.iv_color_default, R.id.iv_font_default}) {
            findViewById(id).setOnClickListener(this);
        }
        // First draw of the previews and photo row with the loaded data.
        refresh();
    }

    private void setUpRow(int id, RecyclerView.Adapter<?> adapter) {
        RecyclerView rv = findViewById(id);
        // Each row scrolls horizontally.
        rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rv.setAdapter(adapter);
    }

    private void refresh() {
        // Only the photo row's data changes after setup, so the colour and font adapters are never
        // notified.
        imageAdapter.notifyDataSetChanged();
        for (ZhaopianView view : previews) {
            view.setBean(zhaopian);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.iv_save) {
            // Writes the object as it stands: text typed but not yet committed is not part of it.
            Paper.book().write("zhaopian", zhaopian);
            showMessage("保存成功，请手动添加小部件");
        } else if (id == R.id.tv_input_commit || id == R.id.tv_add_word) {
            zhaopian.text = etInput.getText().toString();
            refresh();
        } else if (id == R.id.iv_xiangce) {
            // The limit is checked before any permission request. With nine photos already added,
            // only the message is shown.
            if (zhaopian.imagePaths.size() >= MAX_IMAGES) {
                showMessage("最多添加" + MAX_IMAGES + "张图片");
                return;
            }
            AllowPermissionUseCase.useGalleryImages(this, "相册", "请开启必要权限", () -> {
                // The picker is set to photos only, with exactly one item (minimum and maximum 1),
                // copied into private storage.
                PhotoSelectorBuilder.builder(this)
                        .mode(PhotoConfig.Mode.PHOTO)
                        .isCopyToPrivate(true)
                        .minCount(1)
                        .maxCount(1)
                        .listener(data -> {
                            // The first picked item's target path is appended to the photo list.
                            zhaopian.imagePaths.add(data.get(0).getTargetPath());
                            refresh();
                        });
                return null;
            });
        } else if (id == R.id.iv_color_default) {
            // The default colour is white.
            zhaopian.textColor = Color.WHITE;
            refresh();
        } else if (id == R.id.iv_font_default) {
            // Clears the chosen font path.
            zhaopian.fontAssetsPath = null;
            refresh();
        }
    }
}
