package app.core;

import android.annotation.TargetApi;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * Path.op, used for the boolean modes, needs API 19.
 */
@TargetApi(19)
public class vvvVuVvVVvv implements vvuVvvVuVvv, vuVuVVVuVvuuV {
    public final Path vuVvVuvvvuvuv_3 = new Path();
    public final Path vVVVVvVvuVvvV = new Path();

    public final String vuuVuvvu;
    public final VVvvvVvuuuVv vVVuuvVuuV;
    public final Path vVvVvuuV = new Path();
    public final List<vvuVvvVuVvv> vvVVvvuVvVuV = new ArrayList();

    public vvvVuVvVVvv(VVvvvVvuuuVv mergePaths) {
        this.vuuVuvvu = mergePaths.vVVVVvVvuVvvV();
        this.vVVuuvVuuV = mergePaths;
    }

    @Override
    public String getName() {
        return this.vuuVuvvu;
    }

    @Override
    public Path getPath() {
        // The shared result path is cleared on every call, so earlier results never accumulate.
        this.vVvVvuuV.reset();
        // When this flag on the description is set, the path is returned empty.
        if (this.vVVuuvVuuV.vVvVvuuV()) {
            return this.vVvVvuuV;
        }
        switch (this.vVVuuvVuuV.vuVvVuvvvuvuv()) {
            case MERGE:
                vuVvVuvvvuvuv();
                break;
            case ADD:
                vuVvVuvvvuvuv(Path.Op.UNION);
                break;
            case SUBTRACT:
                // This produces the later contents minus the first one, because the first content
                // is the first operand.
                vuVvVuvvvuvuv(Path.Op.REVERSE_DIFFERENCE);
                break;
            case INTERSECT:
                vuVvVuvvvuvuv(Path.Op.INTERSECT);
                break;
            case EXCLUDE_INTERSECTIONS:
                vuVvVuvvvuvuv(Path.Op.XOR);
                break;
            default:
                break;
        }
        return this.vVvVvuuV;
    }

    /**
     * Path contents before this one are absorbed and removed from the iterator, so they are not
     * drawn on their own. Index 0 ends up being the nearest preceding content.
     */
    @Override
    public void vuVvVuvvvuvuv(ListIterator<VVVvVvvvvVV> iterator) {
        // Skip back past this content, then take every path content before it.
        while (iterator.hasPrevious() && iterator.previous() != this) {
        }
        while (iterator.hasPrevious()) {
            VVVvVvvvvVV content = iterator.previous();
            if (content instanceof vvuVvvVuVvv) {
                this.vvVVvvuVvVuV.add((vvuVvvVuVvv) content);
                iterator.remove();
            }
        }
    }

    @Override
    public void vuVvVuvvvuvuv(List<VVVvVvvvvVV> contentsBefore, List<VVVvVvvvvVV> contentsAfter) {
        for (int i = 0; i < this.vvVVvvuVvVuV.size(); i++) {
            this.vvVVvvuVvVuV.get(i).vuVvVuvvvuvuv(contentsBefore, contentsAfter);
        }
    }

    /**
     * MERGE only appends the paths, with no boolean operation.
     */
    private void vuVvVuvvvuvuv() {
        for (int i = 0; i < this.vvVVvvuVvVuV.size(); i++) {
            this.vVvVvuuV.addPath(this.vvVVvvuVvVuV.get(i).getPath());
        }
    }

    @TargetApi(19)
    private void vuVvVuvvvuvuv(Path.Op pathOp) {
        int i = 0;
        this.vVVVVvVvuVvvV.reset();
        this.vuVvVuvvvuvuv_3.reset();
        // Index 0 is left out here because it becomes the first operand below. At least one
        // content is required, since get(0) throws on an empty list.
        for (int index = this.vvVVvvuVvVuV.size() - 1; index >= 1; index--) {
            vvuVvvVuVvv content = this.vvVVvvuVvVuV.get(index);
            if (content instanceof vvvVVuVuvvuV) {
                vvvVVuVuvvuV contentGroup = (vvvVVuVuvvuV) content;
                List<vvuVvvVuVvv> paths = contentGroup.vVVVVvVvuVvvV();
                for (int j = paths.size() - 1; j >= 0; j--) {
                    Path path = paths.get(j).getPath();
                    // transform modifies the path returned by the child in place.
                    path.transform(contentGroup.vVvVvuuV());
                    this.vVVVVvVvuVvvV.addPath(path);
                }
            } else {
                this.vVVVVvVvuVvvV.addPath(content.getPath());
            }
        }
        vvuVvvVuVvv firstContent = this.vvVVvvuVvVuV.get(0);
        if (firstContent instanceof vvvVVuVuvvuV) {
            vvvVVuVuvvuV firstGroup = (vvvVVuVuvvuV) firstContent;
            List<vvuVvvVuVvv> firstPaths = firstGroup.vVVVVvVvuVvvV();
            while (i < firstPaths.size()) {
                Path firstPath = firstPaths.get(i).getPath();
                firstPath.transform(firstGroup.vVvVvuuV());
                this.vuVvVuvvvuvuv_3.addPath(firstPath);
                i++;
            }
        } else {
            this.vuVvVuvvvuvuv_3.set(firstContent.getPath());
        }
        // The first content and the union of the others are combined into the result path.
        this.vVvVvuuV.op(this.vuVvVuvvvuvuv_3, this.vVVVVvVvuVvvV, pathOp);
    }
}
