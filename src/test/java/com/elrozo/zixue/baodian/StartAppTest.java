package com.elrozo.zixue.baodian;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.elrozo.zixue.baodian.ui.activity.MainActivity;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: the launcher screen with the question service stand-in running. It is drawn to
 * target/launcher.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartAppTest extends AppTest {

    @Test
    public void launcherShowsSubjectOnePractice() throws Exception {
        MainActivity main = launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        assertEquals("c1", main.getIntent().getStringExtra("flag"));
        assertEquals(View.VISIBLE, main.getSupportFragmentManager().findFragmentByTag("ke1").getView().getVisibility());
        assertEquals(View.GONE, main.getSupportFragmentManager().findFragmentByTag("ke4").getView().getVisibility());
        assertEquals("随机练习", text(main, R.id.tv_random));

        View root = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/launcher.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
