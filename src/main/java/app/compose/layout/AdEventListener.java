/*
 * Groups static layout helpers with an ad listener whose only active callback resets the shared
 * ViewUtils.adCounter when an ad is shown. The helpers serve layout work: building a
 * LazyLayoutState with optional defaults, finding where an alignment line falls relative to a
 * node, writing a byte string as an escaped literal, measuring a row or column of fixed and
 * weighted children, and walking a TreeNode tree depth-first with enter and exit calls. The class
 * has no fields, so the helpers share no state and each works only on its arguments.
 * calculateAlignmentLine briefly sets flags on the nodes it is given.
 */
package app.compose.layout;

import androidx.datastore.preferences.protobuf.i_2;
import androidx.datastore.preferences.protobuf.l0_2;
import androidx.datastore.preferences.protobuf.t0_2;
import androidx.datastore.preferences.protobuf.u0_2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import weights.LayoutWeightData;
import weights.LayoutWeights;
import weights.MeasureScope;

import measure.AlignmentLine;
import measure.HorizontalAlignmentLine;
import measure.MeasurePolicy;
import measure.MeasureResult;
import measure.Measurable;
import measure.Placeable;

import node.LayoutNode;

import java.util.List;

import kotlin.ranges.f_2;

import tree.TreeNode;

import app.payment2.ViewUtils;

import treewalk.TreeVisitor;

import lazy.Arrangement;
import lazy.LayoutPolicyFactory;
import lazy.LazyLayoutState;

import logging.Logger;

import objects.Objects2;

public final class AdEventListener implements MaxAdListener {
    // Bits 2 and 4 of the mask select the default arrangement and value.
    public static LazyLayoutState createLazyLayoutState(int id, Arrangement arrangement, int value, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            arrangement = Arrangement.DEFAULT;
        }
        if ((defaultsMask & 4) != 0) {
            value = 0;
        }
        // Each call gets a new LayoutPolicyFactory, and the last argument is always 0; a mask of 6
        // yields Arrangement.DEFAULT with value 0 whatever was passed in.
        return new LazyLayoutState(id, arrangement, value, new LayoutPolicyFactory(), 0);
    }

    /**
     * A position that the node's own measure result already reports wins. Otherwise the child is
     * asked, and when the child has the line, the node is placed again so the child's position is
     * current.
     */
    public static final int calculateAlignmentLine(LayoutNode layoutNode, AlignmentLine alignmentLine) {
        LayoutNode child = layoutNode.getChild();
        if (child == null) {
            Logger.fail("Child of " + layoutNode + " cannot be null when calculating alignment line");
            // If Logger.fail returns, throw null raises a NullPointerException, so a missing child
            // never produces a return value.
            throw null;
        } else if (layoutNode.getMeasureResult().getAlignmentLines().containsKey(alignmentLine)) {
            Integer position = (Integer) layoutNode.getMeasureResult().getAlignmentLines().get(alignmentLine);
            // A key mapped to null counts as an absent line and yields Integer.MIN_VALUE, the same
            // not-found value returned when the child lacks the line.
            return position != null ? position.intValue() : Integer.MIN_VALUE;
        } else {
            // A horizontal line is shifted by the child's y offset and a vertical line by its x
            // offset; for a horizontal line at 12 in a child placed at x=5, y=20, the result is
            // 32.
            int childPosition = child.getAlignmentLinePosition(alignmentLine);
            if (childPosition == Integer.MIN_VALUE) {
                return Integer.MIN_VALUE;
            }
            // The flags are set only around replace(), so that placement done for alignment can be
            // told apart, and they are cleared right after it.
            child.isPlacingForAlignment = true;
            layoutNode.isShallowPlacingForAlignment = true;
            layoutNode.replace();
            child.isPlacingForAlignment = false;
            layoutNode.isShallowPlacingForAlignment = false;
            // The packed position holds x in the high and y in the low 32 bits.
            return childPosition + ((int) (alignmentLine instanceof HorizontalAlignmentLine ? child.getPosition() & 0xffffffffL : child.getPosition() >> 32));
        }
    }

    // Escapes the bytes as a quoted literal, using octal escapes for non-printable bytes.
    public static String escapeBytes(i_2 bytes) {
        // The capacity is only a starting size; escaped bytes make the output longer than the
        // input.
        StringBuilder builder = new StringBuilder(bytes.size());
        int index = 0;
        while (index < bytes.size()) {
            byte value = bytes.c(index);
            // Double quote, apostrophe and backslash (34, 39, 92) get a backslash prefix, and
            // bytes 7 to 13 use the named C-style escapes.
            if (value != 34) {
                if (value != 39) {
                    if (value != 92) {
                        switch (value) {
                            case 7:
                                builder.append("\\a");
                                break;
                            case 8:
                                builder.append("\\b");
                                break;
                            case 9:
                                builder.append("\\t");
                                break;
                            case 10:
                                builder.append("\\n");
                                break;
                            case 11:
                                builder.append("\\v");
                                break;
                            case 12:
                                builder.append("\\f");
                                break;
                            case 13:
                                builder.append("\\r");
                                break;
                            default:
                                // Bytes are signed, so values 128 to 255 arrive negative and take
                                // the octal branch. The masks always give three digits: byte -128
                                // becomes \200 and byte 1 becomes \001.
                                if (value < 32 || value > 126) {
                                    builder.append('\\');
                                    builder.append((char) (((value >>> 6) & 3) + 48));
                                    builder.append((char) (((value >>> 3) & 7) + 48));
                                    builder.append((char) ((value & 7) + 48));
                                    break;
                                } else {
                                    builder.append((char) value);
                                    break;
                                }
                        }
                    } else {
                        builder.append("\\\\");
                    }
                } else {
                    builder.append("\\'");
                }
                // Each byte advances the index by exactly one, whichever escape it took.
                index++;
            } else {
                builder.append("\\\"");
                index++;
            }
        }
        return builder.toString();
    }

    /**
     * Measures count children along a main axis in three steps. Children without weight take space
     * in order out of mainAxisMax. The space left up to the target is split among weighted
     * children by weight. The sizes then go to populatePositions and createMeasureResult.
     * placeables is both read and written: a non-null entry is reused instead of measured again,
     * and each child measured here is stored back into its slot.
     */
    public static MeasureResult measureWeightedChildren(MeasureScope measureScope, int mainAxisMin, int crossAxisMin, int mainAxisMax, int crossAxisMax, int arrangementSpacing, MeasurePolicy measurePolicy, List list, Placeable[] placeables, int count) {
        long spacing = arrangementSpacing;
        int[] mainAxisSizes = new int[count];
        float totalWeight = 0.0f;
        int weightChildrenCount = 0;
        int fixedSpace = 0;
        int spaceAfterLast = 0;
        int crossAxisSpace = 0;
        // First pass: measure the children without weight.
        for (int index = 0; index < count; index++) {
            Measurable measurable = (Measurable) list.get(index);
            float weight = LayoutWeights.getWeight(LayoutWeights.getWeightData(measurable));
            if (weight > 0.0f) {
                totalWeight += weight;
                weightChildrenCount++;
            } else {
                // remaining is the space left after the earlier fixed children. An unbounded
                // mainAxisMax measures the child unbounded, and a negative remainder gives it a
                // max of 0.
                int remaining = mainAxisMax - fixedSpace;
                Placeable placeable = placeables[index];
                if (placeable == null) {
                    int maxSize;
                    if (mainAxisMax == Integer.MAX_VALUE) {
                        maxSize = Integer.MAX_VALUE;
                    } else if (remaining < 0) {
                        maxSize = 0;
                    } else {
                        maxSize = remaining;
                    }
                    placeable = measurable.measure(measureScope.createConstraints(0, maxSize, crossAxisMax, false));
                }
                int mainAxisSize = measureScope.mainAxisSize(placeable);
                int crossAxisSize = measureScope.crossAxisSize(placeable);
                mainAxisSizes[index] = mainAxisSize;
                int spaceLeft = remaining - mainAxisSize;
                if (spaceLeft < 0) {
                    spaceLeft = 0;
                }
                // The gap after each fixed child is capped by the space left, so an overfull row
                // stops adding gaps; with max 100, a 90-wide first child and spacing 16, only 10
                // is added.
                spaceAfterLast = Math.min(arrangementSpacing, spaceLeft);
                fixedSpace += mainAxisSize + spaceAfterLast;
                crossAxisSpace = Math.max(crossAxisSpace, crossAxisSize);
                placeables[index] = placeable;
            }
        }
        int weightedSpace;
        if (weightChildrenCount == 0) {
            // With no weighted children, the gap counted after the last fixed child is taken back
            // off.
            fixedSpace -= spaceAfterLast;
            weightedSpace = 0;
        } else {
            int targetSpace;
            // When the axis is bounded, weighted children fill up to mainAxisMax; when it is
            // unbounded, they share only what is needed to reach mainAxisMin.
            if (mainAxisMax != Integer.MAX_VALUE) {
                targetSpace = mainAxisMax;
            } else {
                targetSpace = mainAxisMin;
            }
            // Only the gaps between weighted children are added here, because each fixed child's
            // trailing gap is already inside fixedSpace.
            long spacingTotal = spacing * (weightChildrenCount - 1);
            long remainingToTarget = targetSpace - fixedSpace - spacingTotal;
            if (remainingToTarget < 0L) {
                remainingToTarget = 0L;
            }
            // With target 300, fixedSpace 100, no spacing and three children of weight 1,
            // remainingToTarget is 200 and weightUnitSpace is about 66.67.
            float weightUnitSpace = remainingToTarget / totalWeight;
            long remainder = remainingToTarget;
            // This loop only computes the rounding error: remainder ends as remainingToTarget
            // minus every rounded share. Unweighted children add round(0) = 0, so in the example
            // above 200 - 3*67 leaves -1. A failure is rethrown with the inputs joined into the
            // message.
            for (int index = 0; index < count; index++) {
                float itemWeight = LayoutWeights.getWeight(LayoutWeights.getWeightData((Measurable) list.get(index)));
                float weightedSize = weightUnitSpace * itemWeight;
                try {
                    remainder -= (long) Math.round(weightedSize);
                } catch (IllegalArgumentException e) {
                    StringBuilder builder = t0_2.f(mainAxisMax, mainAxisMin, "This log indicates a hard-to-reproduce Compose issue, modified with additional debugging details. Please help us by adding your experiences to the bug link provided. Thank you for helping us improve Compose. https://issuetracker.google.com/issues/297974033 mainAxisMax ", "mainAxisMin ", "targetSpace ");
                    builder.append(targetSpace);
                    builder.append("arrangementSpacingPx ");
                    builder.append(spacing);
                    builder.append("weightChildrenCount ");
                    builder.append(weightChildrenCount);
                    builder.append("fixedSpace ");
                    builder.append(fixedSpace);
                    u0_2.j(builder, "arrangementSpacingTotal ", spacingTotal, "remainingToTarget ");
                    String message = builder.append(remainingToTarget).append("totalWeight ").append(totalWeight).append("weightUnitSpace ")
                            .append(weightUnitSpace).append("itemWeight ").append(itemWeight).append("weightedSize ").append(weightedSize)
                            .toString();
                    throw new IllegalArgumentException(message, e);
                }
            }
            // Second pass: measure the weighted children, spreading the rounding remainder one pixel at a time.
            int weightedTotal = 0;
            for (int index = 0; index < count; index++) {
                // After the first pass, the null slots are the weighted children; a null slot
                // whose weight is not above 0 ends measuring with IllegalStateException.
                if (placeables[index] == null) {
                    Measurable measurable = (Measurable) list.get(index);
                    LayoutWeightData weightData = LayoutWeights.getWeightData(measurable);
                    float weight = LayoutWeights.getWeight(weightData);
                    if (!(weight > 0.0f)) {
                        throw new IllegalStateException("All weights <= 0 should have placeables".toString());
                    }
                    // The remainder is moved one pixel at a time to weighted children in order
                    // until it reaches 0; in the example, the first child gets 67 - 1 = 66 and the
                    // others 67, for 200 in total.
                    int remainderUnit = remainder < 0L ? -1 : remainder > 0L ? 1 : 0;
                    remainder -= (long) remainderUnit;
                    float weightedSize = weightUnitSpace * weight;
                    int childMainAxisSize = Math.max(0, Math.round(weightedSize) + remainderUnit);
                    long childConstraints;
                    try {
                        boolean fill = true;
                        if (weightData != null) {
                            fill = weightData.fill;
                        }
                        // A fill child, which is the default when no weight data is set, gets its
                        // share as both min and max so it takes exactly that size. A non-fill
                        // child gets min 0 and may be smaller.
                        int minSize = (!fill || childMainAxisSize == Integer.MAX_VALUE) ? 0 : childMainAxisSize;
                        childConstraints = measureScope.createConstraints(minSize, childMainAxisSize, crossAxisMax, true);
                    } catch (IllegalArgumentException e) {
                        StringBuilder builder = t0_2.f(mainAxisMax, mainAxisMin, "This log indicates a hard-to-reproduce Compose issue, modified with additional debugging details. Please help us by adding your experiences to the bug link provided. Thank you for helping us improve Compose. https://issuetracker.google.com/issues/300280216 mainAxisMax ", "mainAxisMin ", "targetSpace ");
                        builder.append(targetSpace);
                        builder.append("arrangementSpacingPx ");
                        builder.append(spacing);
                        builder.append("weightChildrenCount ");
                        builder.append(weightChildrenCount);
                        builder.append("fixedSpace ");
                        builder.append(fixedSpace);
                        u0_2.j(builder, "arrangementSpacingTotal ", spacingTotal, "remainingToTarget ");
                        String message = l0_2.e(childMainAxisSize, "childMainAxisSize ",
                                builder.append(remainingToTarget).append("totalWeight ").append(totalWeight).append("weightUnitSpace ")
                                .append(weightUnitSpace).append("weight ").append(weight).append("weightedSize ").append(weightedSize)
                                .append("crossAxisDesiredSize nullremainderUnit ").append(remainderUnit));
                        throw new IllegalArgumentException(message, e);
                    }
                    Placeable placeable = measurable.measure(childConstraints);
                    int mainAxisSize = measureScope.mainAxisSize(placeable);
                    int crossAxisSize = measureScope.crossAxisSize(placeable);
                    mainAxisSizes[index] = mainAxisSize;
                    weightedTotal += mainAxisSize;
                    crossAxisSpace = Math.max(crossAxisSpace, crossAxisSize);
                    placeables[index] = placeable;
                }
            }
            // The gaps between weighted children are added back to their measured sizes, and the
            // sum is passed through f_2.e with the bounds 0 and mainAxisMax - fixedSpace.
            weightedSpace = f_2.e((int) (weightedTotal + spacingTotal), 0, mainAxisMax - fixedSpace);
        }
        int occupiedSpace = fixedSpace + weightedSpace;
        // The layout's main size is never below 0 or mainAxisMin, and its cross size is at least
        // the largest child's and crossAxisMin.
        int mainAxisLayoutSize = Math.max(occupiedSpace < 0 ? 0 : occupiedSpace, mainAxisMin);
        int crossAxisLayoutSize = Math.max(crossAxisSpace, Math.max(crossAxisMin, 0));
        int[] positions = new int[count];
        for (int index = 0; index < count; index++) {
            positions[index] = 0;
        }
        measureScope.populatePositions(mainAxisLayoutSize, mainAxisSizes, positions, measurePolicy);
        return measureScope.createMeasureResult(placeables, measurePolicy, positions, mainAxisLayoutSize, crossAxisLayoutSize);
    }

    /**
     * Walks the subtree under root depth-first without recursion: enter comes before a node's
     * children and exit after them, with root at depth 0. The parent, the child count and the next
     * sibling are saved before enter, so the walk can go on if the visitor changes the tree.
     */
    public static void traverseTree(TreeVisitor visitor, TreeNode root) {
        Objects2.requireNonNull(root);
        TreeNode node = root;
        int depth = 0;
        while (node != null) {
            TreeNode parent = node.parent;
            int childCount = parent != null ? parent.getChildCount() : 0;
            TreeNode nextSibling = node.getNextSibling();
            visitor.enter(node, depth);
            // The visitor may detach or replace the node; continue from its sibling, its parent or its replacement.
            if (parent != null && node.parent == null) {
                // A changed child count means the node was removed, not replaced, so the saved
                // sibling becomes the next node, or the parent when there was none. With the same
                // count, the replacement at the node's old index is used in its place.
                if (childCount != parent.getChildCount()) {
                    if (nextSibling == null) {
                        depth--;
                        node = parent;
                        continue;
                    }
                    node = nextSibling;
                    continue;
                }
                int childIndex = node.childIndex;
                node = (TreeNode) parent.getChildren().get(childIndex);
            }
            // A node with children is exited only after its subtree, once the walk climbs back to
            // it.
            if (node.getChildCount() > 0) {
                node = (TreeNode) node.getChildren().get(0);
                depth++;
                continue;
            }
            // From a last child, the walk climbs, exiting each node, until one has a next sibling
            // or depth 0 is reached.
            while (node.getNextSibling() == null && depth > 0) {
                visitor.exit(node, depth);
                node = node.parent;
                depth--;
            }
            visitor.exit(node, depth);
            // Stopping at root keeps siblings of root out of the walk, even when root has a
            // parent.
            if (node == root) {
                break;
            }
            node = node.getNextSibling();
        }
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdDisplayed(MaxAd maxAd) {
        // Showing an ad resets the shared counter to 0; the other callbacks ignore their events.
        ViewUtils.adCounter = 0;
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdHidden(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdLoaded(MaxAd maxAd) {
    }
}
