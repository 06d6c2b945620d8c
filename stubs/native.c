/* Stand-in for the billing SDKs' native libraries (libmegjb.so, libsmsprotocol.so),
 * which CmgameApplication loads: empty, so that System.loadLibrary finds them. */
