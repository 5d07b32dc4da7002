package com.dorvevo.module_picture_tools;

import static com.dorvevo.module_picture_tools.PictureToolsFlow.clickTool;
import static com.dorvevo.module_picture_tools.PictureToolsFlow.open;
import static com.dorvevo.module_picture_tools.PictureToolsFlow.waitUntil;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorvevo.module_picture_tools.activity.MaterialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/** The template catalogue, opened from the picture-tools tab, over the stub template server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplateCatalogueTest {

    @Test
    public void listsTheCategoriesAndTheirTemplatesWithLoadMore() throws Exception {
        StubServer.startForApp();
        clickTool("模板");
        MaterialActivity catalogue = open(MaterialActivity.class);
        ViewPager pages = catalogue.findViewById(R.id.viewPager);
        waitUntil("the categories", () -> pages.getAdapter() != null);
        assertEquals(5, pages.getAdapter().getCount());

        RecyclerView list = catalogue.findViewById(R.id.rvTemplateView);
        waitUntil("the first page", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("material_onekeypuzzle_0_0", ((TextView) first.itemView.findViewById(R.id.tvTemplateName)).getText().toString());

        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) catalogue.findViewById(R.id.smartRefreshLayout)).autoLoadMore();
        waitUntil("the second page", () -> list.getAdapter().getItemCount() == 20);
    }

    @Test
    public void unreachableServerShowsTheErrorTipsWhoseRetryLoadsTheCategories() throws Exception {
        System.setProperty("app.server", "http://127.0.0.1:1");
        clickTool("模板");
        MaterialActivity catalogue = open(MaterialActivity.class);
        waitUntil("the error tips", () -> catalogue.findViewById(R.id.errorTipsContainerView).getVisibility() == View.VISIBLE);
        View tips = catalogue.findViewById(R.id.errorTipsView);
        assertEquals("网络异常", ((TextView) tips.findViewById(R.id.tvTipsTitle)).getText().toString());
        assertEquals(View.VISIBLE, tips.findViewById(R.id.noDataImg).getVisibility());
        TextView retry = tips.findViewById(R.id.btnAction);
        assertEquals("重试", retry.getText().toString());

        StubServer.startForApp();
        retry.performClick();
        ViewPager pages = catalogue.findViewById(R.id.viewPager);
        waitUntil("the categories", () -> pages.getAdapter() != null && pages.getAdapter().getCount() == 5);
    }
}
