/*
 * Adapts a wrapped Function for list inputs. apply casts the input to List and hands it, with the
 * function, to one of four static paging calls chosen by classId.
 */
package lib.page.core;

import androidx.arch.core.util.Function;
import androidx.paging.DataSource;
import androidx.paging.ItemKeyedDataSource;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PositionalDataSource;

import java.util.List;

public final class DataSourceFactoryFunction implements Function {
    public final int classId;
    public final Function function;

    public DataSourceFactoryFunction(Function function2, int i) {
        this.classId = i;
        this.function = function2;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object input) {
        // 0 selects DataSource.Factory.b, 1 ItemKeyedDataSource.e, 2 PageKeyedDataSource.e, and
        // any other value PositionalDataSource.d. A non-List input fails the cast on every path.
        switch (this.classId) {
            case 0:
                return DataSource.Factory.b(this.function, (List) input);
            case 1:
                return ItemKeyedDataSource.e(this.function, (List) input);
            case 2:
                return PageKeyedDataSource.e(this.function, (List) input);
            default:
                return PositionalDataSource.d(this.function, (List) input);
        }
    }
}
