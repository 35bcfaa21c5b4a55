// Stand-in for SVGAPlayer: a parsed animation. The stand-in has no renderer, so it keeps nothing of the file.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {

    SVGAVideoEntity() {
    }
}
