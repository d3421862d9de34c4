package fme;

/**
 * Recursos externos de uma atividade: o tempo de cada pessoa do pessoal técnico externo (o seu
 * nº) por ano; refaz os custos do pessoal externo.
 */
class CBTabela_ActRecursosExt extends CBTabela_ActRecursosInt {
	CBTabela_ActRecursosExt() {
		super("RecursosExt", "Pessoal externo<br>(nº)");
	}
}
