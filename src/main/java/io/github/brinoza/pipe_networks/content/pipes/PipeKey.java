/*
 * Pairs a pipe material with a colour as one immutable value that compares equal by both
 * components.
 */
package io.github.brinoza.pipe_networks.content.pipes;

public record PipeKey(ColoredPipes.PipeMaterial material, ColoredPipes.PipeColor color) {
}
