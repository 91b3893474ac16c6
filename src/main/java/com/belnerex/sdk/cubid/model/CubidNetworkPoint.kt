package com.belnerex.sdk.cubid.model

/**
 * CuBid server end points; the class name of EndPoints keys the decryption of the stored URLs.
 */
internal class CubidNetworkPoint {
    class EndPoints
}
