/*
 * MediaCodecSelector that adds no filtering of its own. It returns MediaCodecUtil's decoder list
 * for the MIME type and the secure and tunneling requirements, and lets any DecoderQueryException
 * propagate to the caller.
 */
package lib.page.core;

import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import java.util.List;

public final class DecoderInfoSelector implements MediaCodecSelector {

    @Override
    public final List getDecoderInfos(String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder) throws MediaCodecUtil.DecoderQueryException {
        return MediaCodecUtil.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder);
    }
}
