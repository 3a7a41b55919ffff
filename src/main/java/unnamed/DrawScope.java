/*
 * The paint a Brush is applied to: an android.graphics.Paint whose alpha, colour (a packed
 * colour long) and shader are set; shader is the one last set.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;

public final class DrawScope {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Shader shader;

    public void setAlpha(float alpha) {
        paint.setAlpha(Math.round(alpha * 255.0F));
    }

    public void setColor(long color) {
        paint.setColor(Color.toArgb(color));
    }

    public void setShader(Shader shader) {
        this.shader = shader;
        paint.setShader(shader);
    }

    /**
     * Draws the content under what a draw modifier adds (compose-ui's ContentDrawScope.drawContent);
     * the renderer stand-in draws nothing.
     */
    public void drawContent() {
    }
}
