/*
 * Media3 ExtractorsFactory that keeps a subtitle parser factory and, on each createExtractors
 * call, passes it to one static method on a container extractor class. Kind 0 calls
 * FragmentedMp4Extractor.a, 1 calls MatroskaExtractor.a, 2 calls Mp4Extractor.b, and any other
 * kind calls TsExtractor.b.
 */
package lib.page.core;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.TsExtractor;

public final class SubtitleExtractorsFactory implements ExtractorsFactory {
    // Selects which container format the extractors are made for.
    public final int kind;
    public final SubtitleParser.Factory subtitleParserFactory;

    public SubtitleExtractorsFactory(SubtitleParser.Factory factory, int i) {
        this.kind = i;
        this.subtitleParserFactory = factory;
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        int i = this.kind;
        SubtitleParser.Factory factory = this.subtitleParserFactory;
        switch (i) {
            case 0:
                return FragmentedMp4Extractor.a(factory);
            case 1:
                return MatroskaExtractor.a(factory);
            case 2:
                return Mp4Extractor.b(factory);
            default:
                return TsExtractor.b(factory);
        }
    }
}
