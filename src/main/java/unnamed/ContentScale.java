package unnamed;

/** How an image of one size scales into an area of another: the packed x and y factors. */
public interface ContentScale {
    long scaleFactor(float srcWidth, float srcHeight, float dstWidth, float dstHeight);
}
