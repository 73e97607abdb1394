// Stand-in for SVGAPlayer (com.opensource.svgaplayer), which no served registry has: a parsed SVGA
// animation. This build parses none, so no entity is ever made.
package com.opensource.svgaplayer;

public final class SVGAVideoEntity {
    private SVGAVideoEntity() {
    }
}
