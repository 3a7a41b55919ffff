/*
 * Adapts a LambdaBase that returns a boxed number to DoubleUnaryOperator, so it can be used where
 * a primitive double function is expected.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Generic function adapter for double returning lambdas.
 */
public final class DoubleFunctionAdapter implements DoubleUnaryOperator {
    public final Lambda function;
    public final byte kind;

    public DoubleFunctionAdapter(
            Lambda function,
            byte kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final double applyAsDouble(double value) {
        switch (this.kind) {
            case 0: {
                Function1 function = (Function1) this.function;
                // The argument is boxed to a Double for invoke, and the result is unboxed via
                // Number.doubleValue. A null or non-Number result throws.
                Number response = (Number) function.invoke(value);
                double output = response.doubleValue();
                return output;
            }
        }

        Function1 function = (Function1) this.function;
        Number response = (Number) function.invoke(value);
        double output = response.doubleValue();
        return output;
    }
}
