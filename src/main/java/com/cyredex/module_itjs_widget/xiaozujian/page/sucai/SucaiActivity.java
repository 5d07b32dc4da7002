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
import java.util.Arrays;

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
        try {
            adapter.setData(Arrays.asList(getAssets().list("myljb/sucai")));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
