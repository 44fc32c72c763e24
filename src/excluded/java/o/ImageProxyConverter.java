/*
 * Turns a packet of encoded image bytes into a packet holding a decoded camera image. A reader
 * sized to the packet decodes the bytes and is then closed. Every other packet field is carried
 * over unchanged.
 */
package o;

import androidx.camera.core.ImageCaptureException;

import java.util.Objects;

public class ImageProxyConverter implements ProcessingStep {
    @Override
    public Object apply(Object obj) throws ImageCaptureException {
        return convert((ImagePacket) obj);
    }

    public ImagePacket<CameraImage> convert(ImagePacket<byte[]> packet) throws ImageCaptureException {
        int width = packet.getSize().getWidth();
        int height = packet.getSize().getHeight();
        SafeImageReader reader = new SafeImageReader(ImageReaders.create(width, height, 256, 2));
        CameraImage image = JpegDecoder.decode(reader, packet.getData());
        reader.close();
        // Throws NullPointerException if decoding yields no image or the packet has no metadata.
        return ImagePacket.of(Objects.requireNonNull(image), Objects.requireNonNull(packet.getMetadata()), packet.getRegion(), packet.getRotation(), packet.getTransform(), packet.getCaptureInfo());
    }
}
