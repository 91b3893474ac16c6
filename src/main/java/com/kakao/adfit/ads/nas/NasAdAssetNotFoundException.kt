/*
 * Defines a RuntimeException whose message has the form "type = <type>, id = <id>".
 */
package com.kakao.adfit.ads.nas

class NasAdAssetNotFoundException(
    type: String,
    id: String
) : RuntimeException("type = $type, id = $id")
