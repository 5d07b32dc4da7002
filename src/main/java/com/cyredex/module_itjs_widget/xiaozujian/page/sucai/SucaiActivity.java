package com.cyredex.module_itjs_widget.xiaozujian.page.sucai;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyredex.module_itjs_widget.R;
import com.cyredex.module_itjs_widget.adapter.SucaiAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The material library: one row per colour folder under assets/myljb/sucai. A tap returns
 * RESULT_OK with the asset path of the image under "image_path".
 */
public class SucaiActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sucai);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        RecyclerView rv = findViewById(R.id.rv);
        SucaiAdapter adapter = new SucaiAdapter(this, path -> {
            Intent data = new Intent();
            data.putExtra("image_path", path);
            setResult(RESULT_OK, data);
            finish();
        });
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        // One row per colour folder. Some asset managers list the files under the folders
        // ("red/x_size1.png"), so the folder is the first part of each entry.
        Set<String> folders = new LinkedHashSet<>();
        try {
            for (String entry : getAssets().list("myljb/sucai")) {
                folders.add(entry.split("/")[0]);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        adapter.setData(new ArrayList<>(folders));
    }
}
