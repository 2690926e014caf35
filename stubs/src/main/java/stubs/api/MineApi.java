/*
 * Part of the stand-in backend (see ApiServer): the mine area (résumé, orders, balance, help, payment).
 */
package stubs.api;

class MineApi {

    static void register(ApiServer server) {
    }
}
