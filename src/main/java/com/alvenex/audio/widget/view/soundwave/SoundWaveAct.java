package com.alvenex.audio.widget.view.soundwave;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alvenex.audio.databinding.ActSoundWaveBinding;

import java.util.Random;

/**
 * Demo screen of SoundWaveView: three waves aligned top, middle and bottom; one button adds a
 * random bar to each, the other fills them with random data.
 */
public class SoundWaveAct extends AppCompatActivity {

    private ActSoundWaveBinding binding;
    private final Random random = new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActSoundWaveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        SoundWaveView[] views = {binding.soundWaveView, binding.soundWaveView2, binding.soundWaveView3};
        // The array order decides the alignment value each view gets: 0, 1 and 2.
        for (int i = 0; i < views.length; i++) views[i].setAlignLocation(i);
        binding.addDataBtn.setOnClickListener(v -> {
            // Each view gets its own random value in 0..1 (1 excluded).
            for (SoundWaveView view : views) view.addData(random.nextFloat());
        });
        binding.randDataBtn.setOnClickListener(v -> {
            for (SoundWaveView view : views) {
                // A new array for each view, so the three waves get different data.
                float[] data = new float[60];
                for (int i = 0; i < data.length; i++) data[i] = random.nextFloat();
                view.setData(data);
            }
        });
    }
}
