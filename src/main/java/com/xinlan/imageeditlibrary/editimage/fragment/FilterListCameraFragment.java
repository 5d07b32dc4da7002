/*
 * Shows a horizontal strip of 13 filters and previews the chosen one on the activity's main image.
 * Pos 0 shows the unfiltered main bitmap. Any other pos starts a background task that filters a
 * copy of the main bitmap with PhotoProcessing.filterPhoto while a loading dialog is shown.
 * currentBitmap records what is on screen, and fliterBit holds the latest filtered result.
 * applyFilterImage commits fliterBit only when currentBitmap is not the main bitmap. backToMain
 * puts the main bitmap back and sets mode 0. onShow runs on every opening of the tool and starts
 * from the unfiltered image.
 */
package com.xinlan.imageeditlibrary.editimage.fragment;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xinlan.imageeditlibrary.BaseActivity;
import com.xinlan.imageeditlibrary.R;
import com.xinlan.imageeditlibrary.editimage.adapter.FilterAdapter;
import com.xinlan.imageeditlibrary.editimage.fliter.PhotoProcessing;
import com.xinlan.imageeditlibrary.editimage.model.FuncBean;
import com.xinlan.imageeditlibrary.editimage.utils.DensityUtil;
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouchBase;
import com.xinlan.imageeditlibrary.editimage.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class FilterListCameraFragment extends BaseEditCameraFragment{
    public static final String TAG = "com.xinlan.imageeditlibrary.editimage.fragment.FilterListCameraFragment";
    public static final int INDEX = 2;
    private View mainView;

    /**
     * Filter names read from R.array.filters in getFilters.
     */
    private String[] fliters;
    /**
     * Latest filter result. It is recycled when replaced and in onDestroy.
     */
    private Bitmap fliterBit;
    private FilterAdapter filterAdapter;

    private RecyclerView list;

    /**
     * Bitmap now on screen; applyFilterImage compares it by identity with the main bitmap.
     */
    private Bitmap currentBitmap;

	public static FilterListCameraFragment newInstance(){
		FilterListCameraFragment fragment = new FilterListCameraFragment();
		return fragment;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mainView = inflater.inflate(R.layout.fragment_filter_list_camera, null);
		return mainView;
	}

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after super, so the base class has set activity, which the layout manager and
        // divider below need.
        list = mainView.findViewById(R.id.list);

        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        list.setLayoutManager(gridLayoutManager);
        // 16 dp gaps between items, converted to pixels for the screen's density.
        list.addItemDecoration(new RecycleViewDivider(activity, LinearLayoutManager.HORIZONTAL,
                DensityUtil.dip2px(activity, 16), Color.parseColor("#ffffff")));
        filterAdapter = new FilterAdapter(getFilters());
        list.setAdapter(filterAdapter);

        filterAdapter.setFilterListener(new FilterAdapter.FilterListener() {
            @Override
            public void filter(int pos) {
                // Pos 0 is the unfiltered entry, shown directly with no task.
                if (pos == 0) {
                    activity.mainImage.setImageBitmap(activity.getMainBit());
                    currentBitmap = activity.getMainBit();
                } else {
                    // Each click starts a new task with its own loading dialog.
                    new ProcessingImage().execute(pos);
                }
            }
        });
        // On first opening, resets the selection to pos 0 and shows the main bitmap.
        onShow();
    }

    @Override
	public void onShow() {
        // Still null if onShow runs before onActivityCreated has built the adapter.
        if (filterAdapter != null) {
            filterAdapter.resetPos();
        }

		// This tool sets mode 2, the sticker tool sets 1, and leaving either tool sets 0.
		activity.mode = 2;
		// Goes through the activity's reference to this fragment; with currentBitmap equal to the
		// main bitmap, an apply without a new choice commits nothing.
		activity.mFilterListCameraFragment.setCurrentBitmap(activity.getMainBit());
		activity.mainImage.setImageBitmap(activity.getMainBit());
		activity.mainImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
		// Zoom stays off while previewing; backToMain turns it back on.
		activity.mainImage.setScaleEnabled(false);
	}
    
    @Override
	public void backToMain() {
        // Reset so a later apply without a new choice commits nothing.
        currentBitmap = activity.getMainBit();

        // Only the reference is dropped here; recycling happens in onPostExecute and onDestroy.
        fliterBit = null;
        activity.mainImage.setImageBitmap(activity.getMainBit());
        activity.mode = 0;
        activity.mainImage.setScaleEnabled(true);
        activity.showFunc();
	}

	public void applyFilterImage(){
        // Identity check: this is true when pos 0 was chosen last or no filter result was shown,
        // so nothing is committed.
        if (currentBitmap == activity.getMainBit()) {
            backToMain();
            return;
        }

        // Hands the filtered result to the activity before leaving the tool.
        activity.changeMainBitmap(fliterBit, true);
        backToMain();
	}
    
    /**
     * Filters a copy of the main bitmap off the UI thread. The dialog shown in onPreExecute is
     * dismissed on completion and on either cancellation path.
     */
    private final class ProcessingImage extends AsyncTask<Integer, Void, Bitmap>{
        private Bitmap srcBitmap;
        
        private Dialog dialog;
        
        @Override
        protected Bitmap doInBackground(Integer... params) {
            int index = params[0];
            if(srcBitmap != null && !srcBitmap.isRecycled()){
                srcBitmap.recycle();
            }            
            // The filter receives a bitmap built from an ARGB_8888 copy, not the main bitmap
            // itself.
            srcBitmap = Bitmap.createBitmap(activity.getMainBit().copy(Bitmap.Config.ARGB_8888, true));

            // index is the filter's pos, 1 to 12 here, since pos 0 never starts a task.
            return PhotoProcessing.filterPhoto(srcBitmap, index);
        }
        @Override
        protected void onCancelled() {
            super.onCancelled();
            dialog.dismiss();
        }
        @Override
        protected void onCancelled(Bitmap result) {
            super.onCancelled(result);
            dialog.dismiss();
        }
        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            dialog.dismiss();
            // A null result keeps the previous preview and fliterBit.
            if(result == null){
                return;
            }
            // The previous result is recycled before it is replaced, so only the newest is held.
            if(fliterBit != null && !fliterBit.isRecycled()){
                fliterBit.recycle();
            }
            fliterBit = result;
            activity.mainImage.setImageBitmap(fliterBit);
            currentBitmap = fliterBit;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Created on the UI thread before doInBackground starts.
            dialog = BaseActivity.getLoadingDialog(getActivity(), R.string.handing, false);
            dialog.show();
        }        
    }
    
    /**
     * Builds 13 entries whose pos equals their list index, 0 to 12; R.array.filters needs at least
     * 13 names or the indexing throws.
     */
    private List<FuncBean> getFilters(){
        List<FuncBean> data = new ArrayList<>();
        fliters = getResources().getStringArray(R.array.filters);
        data.add(new FuncBean(fliters[0], R.drawable.filter1,0));
        data.add(new FuncBean(fliters[1], R.drawable.filter2,1));
        data.add(new FuncBean(fliters[2], R.drawable.filter3,2));
        data.add(new FuncBean(fliters[3], R.drawable.filter4,3));
        data.add(new FuncBean(fliters[4], R.drawable.filter5,4));
        data.add(new FuncBean(fliters[5], R.drawable.filter6,5));
        data.add(new FuncBean(fliters[6], R.drawable.filter7,6));
        data.add(new FuncBean(fliters[7], R.drawable.filter8,7));
        data.add(new FuncBean(fliters[8], R.drawable.filter9,8));
        data.add(new FuncBean(fliters[9], R.drawable.filter10,9));
        data.add(new FuncBean(fliters[10], R.drawable.filter11,10));
        data.add(new FuncBean(fliters[11], R.drawable.filter12,11));
        data.add(new FuncBean(fliters[12], R.drawable.filter13,12));

        return data;
    }

    @Override
	public void onDestroy() {
        // Releases the last filter result this fragment still holds.
        if(fliterBit != null && ! fliterBit.isRecycled()){
            fliterBit.recycle();
        }

        super.onDestroy();
	}

    public Bitmap getCurrentBitmap() {
        return currentBitmap;
    }

    public void setCurrentBitmap(Bitmap currentBitmap) {
        this.currentBitmap = currentBitmap;
    }
}
