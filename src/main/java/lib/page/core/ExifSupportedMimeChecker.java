package lib.page.core;

import coil3.decode.ExifOrientationStrategy;

public final class ExifSupportedMimeChecker implements ExifOrientationStrategy 
{
	// Only JPEG, WebP, HEIC and HEIF images are handled.
	@Override
	public final boolean a(String mimeType) 
	{
		// A null MIME type returns false. Matching is exact and case-sensitive, so "IMAGE/JPEG" is
		// rejected.
		return mimeType != null && (mimeType.equals("image/jpeg") || mimeType.equals("image/webp") || mimeType.equals("image/heic") || mimeType.equals("image/heif"));
	}

}
