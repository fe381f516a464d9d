/*
 * Stand-in for TensorFlow Lite's Interpreter (org.tensorflow.lite), whose served AAR runs only on
 * Android's native library. It keeps the calls the app makes, under the names the app calls them
 * by (the constructor with Options, runSignature f, checkNotClosed e, allocateTensors a, close;
 * the options' numThreads a and useNNAPI b), and runs a small model of its own kind: a two-class
 * linear classifier over hashed token ids. The model file it is given is a plain text file:
 *
 *   classes NAME NAME      output names, one per class ("output" alone: one row of two scores)
 *   buckets N              size of the hashed weight table
 *   seed S                 seed of the small starting weights
 *   rate R                 learning rate of the "train" signature
 *
 * Every output is computed from the inputs: the scores are the softmax of the bias plus the mean
 * weight row of the input's non-padding tokens ("input_mask" picks them when it is given, else
 * every id other than 0). "train" takes one gradient step on "input_word_ids" and one-hot "label"
 * rows and writes the mean loss into "loss"; "save" and "restore" write and read the weights at
 * "checkpoint_path".
 */
package org.tensorflow.lite;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class Interpreter implements AutoCloseable {
    private static final int CLASSES = 2;

    private final List<String> outputNames = new ArrayList<>();
    private final int buckets;
    private final float rate;
    private final float[] bias = new float[CLASSES];
    /** buckets rows of CLASSES weights. */
    private final float[] weights;
    private final Options options;
    private boolean closed;

    public Interpreter(ByteBuffer byteBuffer, Options options) {
        this.options = options != null ? options : new Options();
        ByteBuffer copy = byteBuffer.duplicate();
        copy.rewind();
        byte[] bytes = new byte[copy.remaining()];
        copy.get(bytes);
        int bucketCount = 0;
        long seed = 0;
        float learningRate = 0.1f;
        for (String line : new String(bytes, StandardCharsets.UTF_8).split("\n")) {
            String[] parts = line.trim().split("\\s+");
            if (parts.length < 2 || parts[0].startsWith("#")) {
                continue;
            }
            switch (parts[0]) {
                case "classes":
                    for (int i = 1; i < parts.length; i++) {
                        outputNames.add(parts[i]);
                    }
                    break;
                case "buckets":
                    bucketCount = Integer.parseInt(parts[1]);
                    break;
                case "seed":
                    seed = Long.parseLong(parts[1]);
                    break;
                case "rate":
                    learningRate = Float.parseFloat(parts[1]);
                    break;
                default:
                    break;
            }
        }
        if (outputNames.isEmpty() || bucketCount <= 0) {
            throw new IllegalArgumentException("The model is not a valid model file: it names no classes or no buckets.");
        }
        this.buckets = bucketCount;
        this.rate = learningRate;
        this.weights = new float[bucketCount * CLASSES];
        Random random = new Random(seed);
        for (int i = 0; i < weights.length; i++) {
            weights[i] = (float) (random.nextGaussian() * 0.1);
        }
    }

    /** allocateTensors(): nothing to lay out, the weights are held from the start. */
    public void a() {
        e();
    }

    /** runSignature(inputs, outputs, signatureKey); a null key runs the default signature. */
    public void f(Map<String, Object> inputs, Map<String, Object> outputs, String signatureKey) {
        e();
        if ("save".equals(signatureKey)) {
            save(new File((String) inputs.get("checkpoint_path")));
            return;
        }
        if ("restore".equals(signatureKey)) {
            restore(new File((String) inputs.get("checkpoint_path")));
            return;
        }
        int[][] ids = (int[][]) rows(inputs.get("input_word_ids"));
        int[][] mask = (int[][]) rows(inputs.get("input_mask"));
        if (ids == null) {
            throw new IllegalArgumentException("Input \"input_word_ids\" is missing.");
        }
        if ("train".equals(signatureKey)) {
            int[][] labels = (int[][]) rows(inputs.get("label"));
            float loss = train(ids, mask, labels);
            Object lossOut = outputs.get("loss");
            if (lossOut instanceof FloatBuffer) {
                ((FloatBuffer) lossOut).put(0, loss);
            } else if (lossOut instanceof float[]) {
                ((float[]) lossOut)[0] = loss;
            }
            return;
        }
        float[][] scores = new float[ids.length][];
        for (int row = 0; row < ids.length; row++) {
            scores[row] = softmax(logits(ids[row], mask != null ? mask[row] : null));
        }
        if (outputNames.size() == 1) {
            // One output holding a row of class scores per input row.
            Object out = outputs.get(outputNames.get(0));
            if (out instanceof float[][]) {
                float[][] target = (float[][]) out;
                for (int row = 0; row < target.length && row < scores.length; row++) {
                    System.arraycopy(scores[row], 0, target[row], 0, Math.min(CLASSES, target[row].length));
                }
            }
            return;
        }
        // One output per class, each holding that class's score for every input row.
        for (int c = 0; c < CLASSES && c < outputNames.size(); c++) {
            Object out = outputs.get(outputNames.get(c));
            if (out instanceof float[]) {
                float[] target = (float[]) out;
                for (int row = 0; row < target.length && row < scores.length; row++) {
                    target[row] = scores[row][c];
                }
            }
        }
    }

    /** Accepts int[][] as given, and the Object[] of int[] rows that a List.toArray gives. */
    private static Object rows(Object value) {
        if (value == null || value instanceof int[][]) {
            return value;
        }
        Object[] array = (Object[]) value;
        int[][] rows = new int[array.length][];
        for (int i = 0; i < array.length; i++) {
            rows[i] = (int[]) array[i];
        }
        return rows;
    }

    private int bucket(int id) {
        return Math.floorMod(id, buckets);
    }

    private static boolean counts(int[] ids, int[] mask, int i) {
        return mask != null ? i < mask.length && mask[i] != 0 : ids[i] != 0;
    }

    private float[] logits(int[] ids, int[] mask) {
        float[] logits = bias.clone();
        int count = 0;
        for (int i = 0; i < ids.length; i++) {
            if (counts(ids, mask, i)) {
                count++;
            }
        }
        if (count == 0) {
            return logits;
        }
        for (int i = 0; i < ids.length; i++) {
            if (counts(ids, mask, i)) {
                int b = bucket(ids[i]);
                for (int c = 0; c < CLASSES; c++) {
                    logits[c] += weights[b * CLASSES + c] / count;
                }
            }
        }
        return logits;
    }

    private static float[] softmax(float[] logits) {
        float max = Math.max(logits[0], logits[1]);
        float e0 = (float) Math.exp(logits[0] - max);
        float e1 = (float) Math.exp(logits[1] - max);
        return new float[]{e0 / (e0 + e1), e1 / (e0 + e1)};
    }

    /** One gradient step of softmax cross-entropy over the batch; returns the mean loss before it. */
    private float train(int[][] ids, int[][] mask, int[][] labels) {
        if (labels == null || labels.length != ids.length) {
            throw new IllegalArgumentException("Input \"label\" must hold one row per input row.");
        }
        float[] biasGrad = new float[CLASSES];
        float[] weightGrad = new float[weights.length];
        double loss = 0;
        for (int row = 0; row < ids.length; row++) {
            int[] rowMask = mask != null ? mask[row] : null;
            float[] p = softmax(logits(ids[row], rowMask));
            int count = 0;
            for (int i = 0; i < ids[row].length; i++) {
                if (counts(ids[row], rowMask, i)) {
                    count++;
                }
            }
            for (int c = 0; c < CLASSES; c++) {
                float target = labels[row][c];
                if (target > 0) {
                    loss -= target * Math.log(Math.max(p[c], 1e-7f));
                }
                float g = p[c] - target;
                biasGrad[c] += g;
                for (int i = 0; count > 0 && i < ids[row].length; i++) {
                    if (counts(ids[row], rowMask, i)) {
                        weightGrad[bucket(ids[row][i]) * CLASSES + c] += g / count;
                    }
                }
            }
        }
        float step = rate / Math.max(1, ids.length);
        for (int c = 0; c < CLASSES; c++) {
            bias[c] -= step * biasGrad[c];
        }
        for (int i = 0; i < weights.length; i++) {
            weights[i] -= step * weightGrad[i];
        }
        return (float) (loss / Math.max(1, ids.length));
    }

    private void save(File file) {
        File dir = file.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeInt(buckets);
            for (float value : bias) {
                out.writeFloat(value);
            }
            for (float value : weights) {
                out.writeFloat(value);
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot write checkpoint " + file, e);
        }
    }

    private void restore(File file) {
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            if (in.readInt() != buckets) {
                throw new IllegalArgumentException("Checkpoint " + file + " does not fit this model.");
            }
            for (int c = 0; c < CLASSES; c++) {
                bias[c] = in.readFloat();
            }
            for (int i = 0; i < weights.length; i++) {
                weights[i] = in.readFloat();
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot read checkpoint " + file, e);
        }
    }

    /** checkNotClosed() */
    public void e() {
        if (closed) {
            throw new IllegalStateException("Internal error: The Interpreter has already been closed.");
        }
    }

    @Override
    public void close() {
        closed = true;
    }

    /** The settings the app gives; the stand-in runs on the calling thread whatever they say. */
    public static class Options {
        /** numThreads */
        public int a = -1;
        /** useNNAPI */
        public Boolean b;
    }
}
