/*
 * Fragment with two entry buttons. One starts the camera activity directly. The other opens a
 * photo picker limited to photos and then starts the collage activity with the chosen files. The
 * picker's result arrives in its listener, which collects the target paths and passes them as a
 * string-list extra.
 */
package com.xinlan.imageeditlibrary;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dorvevo.module_picture_tools.activity.camera.CameraActivity;
import com.xinlan.imageeditlibrary.puzzle.PuzzleActivity;
import com.zaltabex.lib_pictureselect.PhotoSelectorBuilder;
import com.zaltabex.lib_pictureselect.config.PhotoConfig;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;

import java.util.ArrayList;

/**
 * Launcher tab of the filter camera and the collage: 滤镜相机 opens CameraActivity; 拼图 picks 2-9
 * photos and lays them out in PuzzleActivity.
 */
public class XinlanToolsFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.xinlan_tools_fragment, container, false);
        view.findViewById(R.id.xinlan_camera).setOnClickListener(v -> startActivity(new Intent(requireContext(), CameraActivity.class)));
        // minCount and maxCount bound the selection to between 2 and 9 photos before the listener
        // gets the result.
        view.findViewById(R.id.xinlan_puzzle).setOnClickListener(v -> PhotoSelectorBuilder.builder(requireActivity())
                .mode(PhotoConfig.Mode.PHOTO).minCount(2).maxCount(9)
                .listener(photos -> {
                    ArrayList<String> paths = new ArrayList<>();
                    // Paths are collected in the order the picker returns the selections, and that
                    // order is what PuzzleActivity receives.
                    for (SelectMediaEntity photo : photos) paths.add(photo.getTargetPath());
                    startActivity(new Intent(requireContext(), PuzzleActivity.class)
                            .putStringArrayListExtra(PuzzleActivity.PUZZLE_FILES, paths));
                }));
        return view;
    }
}
