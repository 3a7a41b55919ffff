/*
 * Layout params of a list child: its margins plus the insets its item decorations add around it
 * (see ItemLayoutParams).
 */
package unnamed;

public class DecorParams extends ItemLayoutParams {
    public DecorParams(int width, int height) {
        super(width, height);
    }
}
