/*
 * Three webview height choices: full, tall, or compact.
 */
package app.sharing;

public enum WebviewHeightRatio {
    WebviewHeightRatioFull,
    WebviewHeightRatioTall,
    WebviewHeightRatioCompact
}
