/*
 * Part of the stand-in backend (see ApiServer): the main shell (home feed, 优选 index, city, menu switches, mine tab counts).
 */
package stubs.api;

class MainApi {

    static void register(ApiServer server) {
    }
}
