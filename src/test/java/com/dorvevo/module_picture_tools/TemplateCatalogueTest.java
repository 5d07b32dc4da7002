package com.dorvevo.module_picture_tools;

import static com.dorvevo.module_picture_tools.PictureToolsFlow.clickTool;
import static com.dorvevo.module_picture_tools.PictureToolsFlow.open;
import static com.dorvevo.module_picture_tools.PictureToolsFlow.waitUntil;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorvevo.module_picture_tools.activity.MaterialActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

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
        // Started before the click, because the catalogue requests its categories as soon as it
        // opens.
        StubServer.startForApp();
        clickTool("模板");
        MaterialActivity catalogue = open(MaterialActivity.class);
        ViewPager pages = catalogue.findViewById(R.id.viewPager);
        // The pager gets its adapter only once the categories arrive, so its count is read after
        // this wait.
        waitUntil("the categories", () -> pages.getAdapter() != null);
        assertEquals(5, pages.getAdapter().getCount());

        RecyclerView list = catalogue.findViewById(R.id.rvTemplateView);
        waitUntil("the first page", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        // The first item's name shows the stub returned its first template.
        assertEquals("material_onekeypuzzle_0_0", ((TextView) first.itemView.findViewById(R.id.tvTemplateName)).getText().toString());

        // The page fragment that hosts this list. Its refresh layout and error tips belong to the
        // page, unlike the activity-level tips in the other test.
        View page = FragmentManager.findFragment(list).requireView();
        SmartRefreshLayout refresh = page.findViewById(R.id.smartRefreshLayout);
        refresh.autoLoadMore();
        // Load-more appends a second page of 10 to the first: 10 + 10 = 20.
        waitUntil("the second page", () -> list.getAdapter().getItemCount() == 20);

        // a load-more that fails shows the page's error tips, and 重试 brings the list back
        System.setProperty("app.server", "http://127.0.0.1:1");
        refresh.autoLoadMore();
        View tips = page.findViewById(R.id.errorTipsContainerView);
        waitUntil("the error tips", () -> tips.getVisibility() == View.VISIBLE);
        // The stub is started again before the retry, which must reach it.
        StubServer.startForApp();
        page.findViewById(R.id.btnAction).performClick();
        waitUntil("the list again", () -> refresh.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, tips.getVisibility());
        // After the retry, the list holds one page again (10 items), not the 20 it had before the
        // failure.
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void unreachableServerShowsTheErrorTipsWhoseRetryLoadsTheCategories() throws Exception {
        // Set before the click, so the first category request fails and the activity's own tips
        // appear instead of the pager.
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
        // The retry loads the five categories that the first test also expects.
        waitUntil("the categories", () -> pages.getAdapter() != null && pages.getAdapter().getCount() == 5);
    }
}
