/*
 * Part of the stand-in backend (see ApiServer): the 优选 area (advert products, make-same orders, joining, outlets, reports).
 */
package stubs.api;

class YouxuanApi {

    static void register(ApiServer server) {
    }
}
